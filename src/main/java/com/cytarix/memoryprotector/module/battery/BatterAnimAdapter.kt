/*
 * Shows battery animation entries as rounded image thumbnails and passes a tapped entry to the
 * callback given at construction. The adapter keeps its own copy of the entries, and setData
 * replaces that copy as a whole.
 */
package com.cytarix.memoryprotector.module.battery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytarix.memoryprotector.databinding.ItemBatterAnimBinding
import com.cytarix.memoryprotector.ext.loadRoundImage
import com.cytarix.memoryprotector.net.BatteryAnimInfo

class BatterAnimAdapter(private val selectListener: (item: BatteryAnimInfo) -> Unit) :
    RecyclerView.Adapter<BatterAnimAdapter.BatterAnimViewHolder>() {

    class BatterAnimViewHolder(val viewBinding: ItemBatterAnimBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * The entries are copied in by setData, so later changes to the caller's list are not shown
     * until setData is called again.
     */
    private val list = mutableListOf<BatteryAnimInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatterAnimViewHolder {
        val viewBinding =
            ItemBatterAnimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BatterAnimViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BatterAnimViewHolder, position: Int) {

        val item = list[position]
        holder.viewBinding.ivAnim.loadRoundImage(item.png, 8)
        // The click handler captures this position's item, so each bind replaces the handler on a
        // recycled view.
        holder.viewBinding.root.setOnClickListener {
            selectListener.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(newList: List<BatteryAnimInfo>) {
        list.clear()
        list.addAll(newList)
        // Every row is redrawn, because no per-item difference is computed.
        notifyDataSetChanged()
    }
}
