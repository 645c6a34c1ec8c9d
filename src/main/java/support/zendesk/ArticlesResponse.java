package support.zendesk;

import java.util.List;

import yh.Intrinsics;

/**
 * Wraps the article list; equality and hash depend on that list alone.
 */
public final class ArticlesResponse {

  @ub.b_2("articles")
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
    if (!Intrinsics.b(articles, other.articles)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Requires articles to be set; hashing an instance whose list is null throws.
    return articles.hashCode();
  }

}
