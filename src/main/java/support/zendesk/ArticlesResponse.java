/*
 * Gson model for the list of articles read from the JSON "articles" field, with equality based on
 * that list.
 */
package support.zendesk;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ArticlesResponse {

  @SerializedName("articles")
  private List<Article> articles;

  @Override
  public String toString() {
    return "ZendeskArticlesResponse(articles="
        + articles
        + ')';
  }

  public List<Article> getArticles() {
    return articles;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ArticlesResponse)) {
      return false;
    }
    ArticlesResponse other = (ArticlesResponse) o;
    if (!Intrinsics.areEqual(articles, other.articles)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Dereferences articles directly, so the list must be set before the object is hashed.
    return articles.hashCode();
  }

}
