/*
 * Recycler adapter that shows ServerUI rows, diffed by ServerDiffCallback. onCreateViewHolder
 * inflates a row and looks up each child view, throwing on the first one missing. onBindViewHolder
 * fills a row from its item, choosing background, visibility and texts by whether the item is the
 * automatic location. It marks the row selected when the item matches selectedServer, and clicks
 * reach onServerClick through ServerClickListener.
 */
package servers.flow;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import app.ui2.ScreenHelpers;
import com.hq.vpn.R;
import com.hq.vpn.model.ServerUI;
import com.hq.vpn.presentation.servers.SignalLevelView;

import kotlin.Unit;

import app.ui2.ResourceManager;

import app.ui.binding.ServersItemBinding;

import kotlin.jvm.functions.Function1;

import localization.LocalizedStringProvider;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ServersAdapter extends ListAdapter<ServerUI, ServersAdapter.ServerViewHolder> {
   /**
    * Used through format2 for text keys such as the automatic-location and optimal labels.
    */
   public final LocalizedStringProvider analytics;
   public final Function1<ServerUI, Unit> onServerClick;
   /**
    * Nothing in this class sets it. onBindViewHolder reads it to mark the matching row, so rows
    * already bound keep their marker until they are rebound.
    */
   public ServerUI selectedServer;
   public static final ServersAdapter.ServerDiffCallback DIFF_CALLBACK = new ServersAdapter.ServerDiffCallback();

   @SuppressWarnings("unchecked")
   public ServersAdapter(LocalizedStringProvider analytics, ResourceManager resourceManager, Function1<? super ServerUI, Unit> onServerClick) {
      super(DIFF_CALLBACK);
      this.analytics = analytics;
      this.onServerClick = (Function1<ServerUI, Unit>) onServerClick;
   }

   @Override
   public ServersAdapter.ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Passing false applies the parent's layout params but leaves attaching to the RecyclerView.
      View view = ScreenHelpers.inflaterFor(parent).inflate(R.layout.servers_item, parent, false);
      // Tracks the id of the next child to look up so a missing one can be reported
      int missingId = R.id.ivCountryFlag;
      ImageView ivCountryFlag = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCountryFlag);
      if (ivCountryFlag != null) {
         missingId = R.id.ivSelected;
         ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSelected);
         if (ivSelected != null) {
            missingId = R.id.slLevel;
            SignalLevelView slLevel = (SignalLevelView) ViewBindings.findChildViewById(view, R.id.slLevel);
            if (slLevel != null) {
               missingId = R.id.tvCity;
               TextView tvCity = (TextView) ViewBindings.findChildViewById(view, R.id.tvCity);
               if (tvCity != null) {
                  missingId = R.id.tvCountry;
                  TextView tvCountry = (TextView) ViewBindings.findChildViewById(view, R.id.tvCountry);
                  if (tvCountry != null) {
                     missingId = R.id.tvPing;
                     TextView tvPing = (TextView) ViewBindings.findChildViewById(view, R.id.tvPing);
                     if (tvPing != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ServersItemBinding binding = new ServersItemBinding(root, ivCountryFlag, ivSelected, slLevel, tvCity, tvCountry, tvPing);
                        return new ServersAdapter.ServerViewHolder(binding);
                     }
                  }
               }
            }
         }
      }

      // Names the first child not found. For example, when the flag, selected and level views
      // exist but tvCity does not, the message names tvCity.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public void onBindViewHolder(ServersAdapter.ServerViewHolder holder, int position) {
      final ServerUI server = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(server, "getItem(position)");
      final ServersItemBinding binding = holder.binding;
      // A new listener on each bind captures the current item, so a recycled row never reports its
      // previous server.
      binding.root.setOnClickListener(new ServerClickListener(this, server));
      // The automatic location always gets the top background. Other rows get the bottom
      // background only in the last position (for example position 4 of 5 items) and the body
      // background otherwise.
      final int bgRes = server.isAutoLocation ? R.drawable.bg_server_top : (holder.getBindingAdapterPosition() == this.getItemCount() - 1 ? R.drawable.bg_server_bottom : R.drawable.bg_server_body);
      binding.root.setBackground(ContextCompat.getDrawable(binding.root.getContext(), bgRes));
      if (server.isAutoLocation) {
         this.analytics.format2("servers_optimal");
      }

      View view = binding.tvCity;
      Intrinsics.checkNotNullExpressionValue(view, "tvCity");
      byte visibility;
      // 8 is View.GONE and 0 is View.VISIBLE, so city, ping and signal level are hidden for the
      // automatic location and shown for real servers.
      if (server.isAutoLocation) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      view.setVisibility(visibility);
      view = binding.tvPing;
      Intrinsics.checkNotNullExpressionValue(view, "tvPing");
      if (server.isAutoLocation) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      view.setVisibility(visibility);
      view = binding.slLevel;
      Intrinsics.checkNotNullExpressionValue(view, "slLevel");
      if (server.isAutoLocation) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      view.setVisibility(visibility);
      binding.slLevel.setLevel(server.pingRating);
      view = binding.slLevel;
      Intrinsics.checkNotNullExpressionValue(view, "slLevel");
      if (server.isAutoLocation) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      view.setVisibility(visibility);
      // CPU is capped at 50 and divided by 50: cpu 40 gives 0.8 and picks high, 10 gives 0.2 and
      // picks low, 25 gives 0.5 and picks normal, and anything from 50 up stays at 1.0.
      final double ratio = Math.min(server.cpu, 50.0F) / 50.0F;
      ScreenHelpers.colorOf(binding, ratio > 0.7 ? R.color.cpu_high : ratio < 0.3 ? R.color.cpu_low : R.color.cpu_normal);

      binding.tvCountry.setMaxLines(server.isAutoLocation ? 2 : 1);
      if (server.isAutoLocation) {
         String autoText = this.analytics.format2("vpn_automatic_location") + ' ' + this.analytics.format2("servers_optimal");
         SpannableString styledText = new SpannableString(autoText);
         String highlightText = this.analytics.format2("servers_optimal");
         // Case-sensitive search for the first occurrence, which is the appended label unless the
         // same text also appears earlier in the automatic-location part.
         int startIndex = StringsKt.indexOf(autoText, highlightText, 0, false);
         // The span starts at the found index and runs for the label's length, so only the optimal
         // label is tinted blue.
         styledText.setSpan(new ForegroundColorSpan(ScreenHelpers.colorOf(binding, R.color.blue)), startIndex, highlightText.length() + startIndex, 33);
         binding.tvCountry.setText(styledText);
      } else {
         binding.tvCountry.setText(server.country);
      }

      binding.tvCity.setText(server.city);
      // A ping of -1 is shown as 0 ms; any other value is printed as is, so 42 becomes 42 ms.
      binding.tvPing.setText(server.ping == -1L ? "0 ms" : "" + server.ping + " ms");
      if (server.isAutoLocation) {
         binding.ivCountryFlag.setImageResource(R.drawable.ic_thunder);
      } else {
         Glide.with(binding.ivCountryFlag).load(server.icon).into(binding.ivCountryFlag);
      }

      ImageView selectedView = binding.ivSelected;
      ServerUI selected = this.selectedServer;
      boolean isSelected = true;
      // The row is selected only when both id and isAutoLocation match selectedServer, so the
      // automatic row and a real server sharing an id are told apart. With no selected server,
      // nothing is marked, not even an item with a null id.
      if (Intrinsics.areEqual(server.id, selected != null ? selected.id : null)) {
         ServerUI current = this.selectedServer;
         if (!(current != null && server.isAutoLocation == current.isAutoLocation)) {
            isSelected = false;
         }
      } else {
         isSelected = false;
      }

      selectedView.setSelected(isSelected);
   }

   /**
    * Items count as the same only when the whole ServerUI objects are equal, while contents count
    * as the same when id and auto flag match.
    */
   public static final class ServerDiffCallback extends DiffUtil.ItemCallback<ServerUI> {
      @Override
      public final boolean areItemsTheSame(ServerUI oldItem, ServerUI newItem) {
         return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public final boolean areContentsTheSame(ServerUI oldItem, ServerUI newItem) {
         return Intrinsics.areEqual(oldItem.id, newItem.id) && oldItem.isAutoLocation == newItem.isAutoLocation;
      }
   }

   /**
    * Holds the row binding so onBindViewHolder reaches its views without looking them up again.
    */
   public final class ServerViewHolder extends RecyclerView.ViewHolder {
      public final ServersItemBinding binding;

      public ServerViewHolder(ServersItemBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
