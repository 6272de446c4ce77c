/*
 * Shows each visit as one text block built from its non-empty display fields, with a cancel button
 * only on upcoming visits; setVisits replaces the whole list and removeItem drops one row.
 */
package com.weldaza.fma.feature.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.Visit
import com.weldaza.fma.feature.profile.presentation.RatingState
import com.weldaza.fma.feature.profile.presentation.mapper.isUpcoming
import com.weldaza.fma.feature.profile.presentation.mapper.toDisplayModel
import com.weldaza.siliconvalleyathletics.R

/**
 * Rows of the profile schedule; upcoming visits offer [onCancel].
 */
class VisitAdapter(
    private val onCancel: (visit: Visit, position: Int) -> Unit,
) : RecyclerView.Adapter<VisitAdapter.VisitViewHolder>() {

    private val visits = mutableListOf<Visit>()

    fun setVisits(items: List<Visit>) {
        visits.clear()
        visits.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Does not notify the adapter, so the caller has to send the matching removal
        // notification.
        visits.removeAt(position)
    }

    override fun getItemCount(): Int = visits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VisitViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.profile_schedule_visit, parent, false)
    )

    override fun onBindViewHolder(holder: VisitViewHolder, position: Int) {
        val visit = visits[position]
        val context = holder.itemView.context
        val model = visit.toDisplayModel(context)
        // Only a RatingState.Success yields a rating line; any other state gives null.
        val rating = (visit.ratingState as? RatingState.Success)?.let {
            context.getString(R.string.profile_schedule_visit_rating, it.rating.rating)
        }
        // Nulls drop out, empty strings are filtered, and the rest are joined with newlines; e.g.
        // a date, a time and a title alone give three lines.
        holder.text.text = listOfNotNull(
            model.date, model.time, model.classTitleText, model.instructorName,
            model.categoryName, model.durationShort, model.positionText, rating,
        ).filter { it.isNotEmpty() }.joinToString("\n")
        holder.cancel.visibility = if (visit.isUpcoming()) View.VISIBLE else View.GONE
        // bindingAdapterPosition is read at click time so that earlier removals don't shift the
        // index; it is NO_POSITION (-1) while the row is not bound to the adapter.
        holder.cancel.setOnClickListener { onCancel(visit, holder.bindingAdapterPosition) }
    }

    class VisitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.visit_text)!!
        val cancel: Button = view.findViewById(R.id.visit_cancel)!!
    }
}
