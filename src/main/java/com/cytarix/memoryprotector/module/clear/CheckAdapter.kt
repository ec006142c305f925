/*
 * Generic RecyclerView adapter with a check box on every row. Callers supply how to inflate a row
 * binding, which box in it is the check box, and how to fill the row from an item. Check state
 * lives in checkedItems rather than in the views, so it survives recycling. checked reads that
 * state back in list order, and setData resets it.
 */
package com.cytarix.memoryprotector.module.clear

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Rows made by inflate and filled by bind; the box that checkBox picks marks a row as checked. */
class CheckAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val checkBox: (VB) -> CheckBox,
    private val bind: VB.(T) -> Unit
) : RecyclerView.Adapter<CheckAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root)

    private val list = mutableListOf<T>()
    /**
     * A set keyed by item equality, so equal items in the list share one check state. With a list
     * of a, b, c where c and then a were checked, checked gives a, c.
     */
    private val checkedItems = mutableSetOf<T>()

    /** The checked items, in list order. */
    val checked: List<T>
        get() = list.filter { it in checkedItems }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = list[position]
        holder.viewBinding.bind(item)
        checkBox(holder.viewBinding).apply {
            // Cleared first so that showing a recycled row's state does not change the set.
            setOnCheckedChangeListener(null)
            isChecked = item in checkedItems
            setOnCheckedChangeListener { _, on -> if (on) checkedItems += item else checkedItems -= item }
        }
    }

    override fun getItemCount() = list.size

    /** Shows newList with nothing checked. */
    fun setData(newList: List<T>) {
        list.clear()
        list.addAll(newList)
        checkedItems.clear()
        notifyDataSetChanged()
    }
}
