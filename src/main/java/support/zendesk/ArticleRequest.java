/*
 * Gson body for creating a support request. The outer "request" object holds a "requester" with
 * name and email, a "comment" with a body, and a subject. Name, email and comment body must be
 * non-null.
 */
package support.zendesk;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ArticleRequest {

  @SerializedName("request")
  private final RequestData request;

  public ArticleRequest(RequestData request) {
    this.request = request;
  }

  public static final class RequestData {

    @SerializedName("requester")
    private final Requester requester;

    @SerializedName("subject")
    private final String subject;

    @SerializedName("comment")
    private final Comment comment;

    public RequestData(Requester requester, Comment comment) {
      this.requester = requester;
      // The subject is not a constructor argument, so every request carries this same text.
      this.subject = "HQ VPN";
      this.comment = comment;
    }

  }

  public static final class Requester {

    @SerializedName("name")
    private final String name;

    @SerializedName("email")
    private final String email;

    public Requester(String name, String email) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(email, "email");
      this.name = name;
      this.email = email;
    }
  }

  public static final class Comment {

    @SerializedName("body")
    private final String body;

    public Comment(String body) {
      Intrinsics.checkNotNullParameter(body, "body");
      this.body = body;
    }

  }

}
