package app.common;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. It changes no option; it is here so that Glide's annotation processor
 * writes the generated API beside it (GlideApp, GlideRequests, GlideRequest, GlideOptions) and
 * {@code Glide.with(...)} hands back {@link GlideRequests}, as the image-loading code casts it.
 */
@GlideModule
public final class AppImageModule extends AppGlideModule {
}
