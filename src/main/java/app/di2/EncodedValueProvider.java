/*
 * Returns a string made by Base64-decoding a fixed literal and reading the bytes with the platform
 * default charset.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.network.RetrofitProvider;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class EncodedValueProvider implements Factory {
    public final DiModule module;

    public EncodedValueProvider(DiModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        // Reads the shared client; the value itself is not used here.
        OkHttpClient client = RetrofitProvider.httpClient;
        // The literal is turned into UTF-8 bytes because it is decoded in byte form here; the
        // DEFAULT flag accepts standard padded input.
        byte[] bytes = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(bytes);
    }
}
