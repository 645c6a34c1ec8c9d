/*
 * Click listener for one server row that passes its bound item to the adapter's onServerClick
 * callback.
 */
package servers.flow;

import android.view.View;

import com.hq.vpn.model.ServerUI;

import kotlin.jvm.internal.Intrinsics;

public final class ServerClickListener implements View.OnClickListener {
   public final ServerUI item;
   public final ServersAdapter adapter;

   @Override
   public final void onClick(View view) {
      ServersAdapter adapter = this.adapter;
      ServerUI item = this.item;
      // Both captured fields are checked before the callback runs, failing fast if either is null.
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      adapter.onServerClick.invoke(item);
   }

   public ServerClickListener(ServersAdapter adapter, ServerUI item) {
      this.adapter = adapter;
      this.item = item;
   }
}
