/*
 * Gson model for one help article, with id, title and body read from the JSON fields of the same
 * names. equals and hashCode use all three fields, so two articles are equal only when id, title
 * and body all match. toString labels the body as "content".
 */
package support.zendesk;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Article {

  @SerializedName("id")
  private long id;

  @SerializedName("title")
  private String title;

  @SerializedName("body")
  private String body;

  @Override
  public String toString() {
    return "ArticleApi(id="
        + id
        + ", title="
        + title
        + ", content="
        + body
        + ')';
  }

  public String getBody() {
    return body;
  }

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Article)) {
      return false;
    }
    Article other = (Article) o;
    if (id != other.id) {
      return false;
    }
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(body, other.body)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the two 32-bit halves of id together, then mixes in title and body, multiplying by 31
    // at each step. A null title or body counts as 0.
    int result = ((int) (id ^ id >>> 32) * 31 + (title == null ? 0 : title.hashCode())) * 31;
    return result + (body != null ? body.hashCode() : 0);
  }

}
