/*
 * Plain media-item record with public fields and no methods; values are read and written directly.
 */
package app.model2;

import androidx.annotation.NonNull;

import java.util.Date;

public final class MediaMetadata2 {
  public int type;
  public String description;
  public String summary;
  public Date date;
  public String name;
  public String thumbnail;
  public String url;
  public @NonNull String language;
}
