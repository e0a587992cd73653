/*
 * Immutable brand record with a required id, optional name, description, type and image strings,
 * an optional boxed position and a modification time. Equality and hashing cover all seven fields
 * and treat every field except id and lastModified as possibly null.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class Brand {
  public final String id;

  public final String name;

  public final String description;

  public final String type;

  public final String image;

  /**
   * Boxed Long so the position may be absent; equals and hashCode both handle null here.
   */
  public final Long position;

  public final long lastModified;

  public Brand(
    String id,
    String name,
    String description,
    String type,
    String image,
    Long position,
    long lastModified
  ) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.type = type;
    this.image = image;
    this.position = position;
    this.lastModified = lastModified;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Brand)) return false;
    Brand other = (Brand) obj;
    if (!Objects.equals(id, other.id)) return false;
    if (!Objects.equals(name, other.name)) return false;
    if (!Objects.equals(description, other.description)) return false;
    if (!Objects.equals(type, other.type)) return false;
    if (!Objects.equals(image, other.image)) return false;
    if (!Objects.equals(position, other.position)) return false;
    if (lastModified != other.lastModified) return false;
    return true;
  }

  /**
   * Only id is dereferenced without a null check, so id must be non-null, and each null optional
   * contributes 0. For example, a Brand with only id set hashes as 31^6*h(id) plus
   * Long.hashCode(lastModified), wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + id.hashCode();
    __result = 31 * __result + (name == null ? 0 : name.hashCode());
    __result = 31 * __result + (description == null ? 0 : description.hashCode());
    __result = 31 * __result + (type == null ? 0 : type.hashCode());
    __result = 31 * __result + (image == null ? 0 : image.hashCode());
    __result = 31 * __result + (position == null ? 0 : position.hashCode());
    __result = 31 * __result + Long.hashCode(lastModified);
    return __result;
  }

  /**
   * Fields print under the label Brand, and null optionals appear as the text null.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Brand [\n"
        + "  |  id: " + id + "\n"
        + "  |  name: " + name + "\n"
        + "  |  description: " + description + "\n"
        + "  |  type: " + type + "\n"
        + "  |  image: " + image + "\n"
        + "  |  position: " + position + "\n"
        + "  |  last_modified: " + lastModified + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
