package support.zendesk;

import yh.Intrinsics;

/**
 * Outer payload: a single request holding requester, a fixed subject and a comment.
 */
public final class ArticleRequest {

  @ub.b_2("request")
  private final RequestData request;

  public ArticleRequest(RequestData request) {
    this.request = request;
  }

  /**
   * Immutable once built; the only constructor leaves no way to set the subject.
   */
  public static final class RequestData {

    @ub.b_2("requester")
    private final Requester requester;

    @ub.b_2("subject")
    private final String subject;

    @ub.b_2("comment")
    private final Comment comment;

    public RequestData(Requester requester, Comment comment) {
      this.requester = requester;
      // Every request built here carries this same subject.
      this.subject = "HQ VPN";
      this.comment = comment;
    }

  }

  public static final class Requester {

    @ub.b_2("name")
    private final String name;

    @ub.b_2("email")
    private final String email;

    public Requester(String name, String email) {
      Intrinsics.i(name, "name");
      Intrinsics.i(email, "email");
      this.name = name;
      this.email = email;
    }
  }

  public static final class Comment {

    @ub.b_2("body")
    private final String body;

    public Comment(String body) {
      Intrinsics.i(body, "body");
      this.body = body;
    }

  }

}
