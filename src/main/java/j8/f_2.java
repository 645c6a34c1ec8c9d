/*
 * Client interface that extends Api.Client and adds no members of its own.
 */
package j8;

import com.google.android.gms.common.api.Api;

public interface f_2 extends Api.Client {

}
