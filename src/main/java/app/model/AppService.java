/*
 * Parcelable value that names an app service with two required parts (app, service) and three
 * optional ones (qualifier, suffix, label). Equality compares all five fields, and toString joins
 * them with underscores. The parcel writes and reads the five strings in one fixed order, so
 * writeToParcel and CREATOR must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppService implements Parcelable {

  public static final Creator<AppService> CREATOR = new Creator<AppService>() {
    @Override
    public AppService createFromParcel(Parcel parcel) {
      // The reads follow the write order in writeToParcel: app, service, qualifier, suffix, label.
      return new AppService(parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(),
          parcel.readString());
    }

    @Override
    public AppService[] newArray(int size) {
      return new AppService[size];
    }
  };

  public final String app;
  public final String service;
  public final String qualifier;
  public final String suffix;
  public final String label;

  public AppService(String app, String service, String qualifier,
      String suffix, String label) {
    this.app = app;
    this.service = service;
    this.qualifier = qualifier;
    this.suffix = suffix;
    this.label = label;
  }

  /**
   * Only app and service have to be non-empty; the optional parts are not checked.
   */
  public boolean isValid() {
    return !TextUtils.isEmpty(app) && !TextUtils.isEmpty(service);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AppService)) return false;
    AppService that = (AppService) o;
    // areEqual compares null-safely, so two absent optional parts count as equal.
    return Intrinsics.areEqual(app, that.app) &&
        Intrinsics.areEqual(service, that.service) &&
        Intrinsics.areEqual(qualifier, that.qualifier) &&
        Intrinsics.areEqual(suffix, that.suffix) &&
        Intrinsics.areEqual(label, that.label);
  }

  @Override
  public int hashCode() {
    // app and service are hashed directly; each null optional part contributes 0.
    int result = app.hashCode();
    result = 31 * result + service.hashCode();
    result = 31 * result + (qualifier != null ? qualifier.hashCode() : 0);
    result = 31 * result + (suffix != null ? suffix.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // non-empty parts joined with '_'; the label is upper-cased with spaces turned into '-'
    StringBuilder builder = new StringBuilder(app)
        .append('_').append(service);
    if (!TextUtils.isEmpty(qualifier)) {
      builder.append('_').append(qualifier);
    }
    if (!TextUtils.isEmpty(suffix)) {
      builder.append('_').append(suffix);
    }
    // Example: app "news", service "feed", an empty qualifier, suffix "v2" and label "top stories"
    // give "news_feed_v2_TOP-STORIES". The upper-casing uses the French locale.
    if (!TextUtils.isEmpty(label))
      builder.append('_').append((label != null
          ? StringsKt.replace(label, ' ', '-', false)
          : null).toUpperCase(Locale.FRENCH));
    return builder.toString();
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    out.writeString(app);
    out.writeString(service);
    out.writeString(qualifier);
    out.writeString(suffix);
    out.writeString(label);
  }
}
