package premium

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import localization.LocalizedStringProvider
import models.PremiumProduct

/**
 * Pager adapter of the buy-premium screen's products, one page each: the subscription's name, its
 * price per period and per month, its discount or free trial. The page of [selectedId] (the
 * selected subscription's id) is shown selected.
 */
class PremiumPagerAdapter(private val l10N: LocalizedStringProvider) :
    RecyclerView.Adapter<PremiumPagerAdapter.ProductViewHolder>() {

    var products: List<PremiumProduct> = emptyList()

    var selectedId: Long? = null

    /** Redraws every page after [products] or [selectedId] changed. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val page = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // ViewPager2 needs pages that fill it.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val lines = List(4) { TextView(parent.context).apply { gravity = Gravity.CENTER } }
        lines.forEach(page::addView)
        return ProductViewHolder(page, lines[0], lines[1], lines[2], lines[3])
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val selected = product.subscription.id == selectedId
        holder.itemView.isSelected = selected
        holder.title.text = product.subscription.label
        holder.title.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.price.text = if (product.trialDays > 0) {
            l10N.getString("trial_desc_price", "${product.trialDays}d", product.perPeriod)
        } else {
            product.perPeriod
        }
        holder.perMonth.text = product.perMonthText
        holder.discount.text = if (product.discount > 0) "-${product.discount}%" else ""
    }

    class ProductViewHolder(
        page: LinearLayout,
        val title: TextView,
        val price: TextView,
        val perMonth: TextView,
        val discount: TextView,
    ) : RecyclerView.ViewHolder(page)
}
