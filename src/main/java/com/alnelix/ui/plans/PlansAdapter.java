/*
 * Shows a list of plans in a RecyclerView. setPlans stores the list and the session manager, then
 * redraws every row. onCreateViewHolder inflates one item_plans card through data binding for each
 * holder, and onBindViewHolder fills in the name, the price with its currency and the description.
 * A tap on the card goes to a DialogActionListener built with the holder, its context, the plan
 * and the mode value 3.
 */
package com.alnelix.ui.plans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.plans.Plan;
import com.alnelix.databinding.PlanBaseBinding;
import com.alnelix.ui.animes.DialogActionListener;
import com.alnelix.ui.manager.SessionManager;

import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {

    public List<Plan> plans;
    public SessionManager manager;

    /**
     * Replaces the whole list and redraws every row, so no per-item change animation runs. The
     * list is kept by reference, so later changes to the caller's list show up on the next bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setPlans(List<Plan> plans, SessionManager sessionManager) {
        this.plans = plans;
        this.manager = sessionManager;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Returns zero until setPlans is first called, so the adapter can be attached before any
        // data arrives.
        return plans != null ? plans.size() : 0;
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        final Plan plan = plans.get(position);
        final Context context = holder.binding.cardView.getContext();

        holder.binding.name.setText(plan.getName());
        // Price and currency are joined with one space: a price of 9.99 and a currency of USD give
        // "9.99 USD".
        holder.binding.price.setText(plan.getPrice() + " " +  plan.getCurrency());
        holder.binding.description.setText(plan.getDescription());

        holder.binding.cardView.setOnClickListener(new DialogActionListener(holder, context, plan, 3));

    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final PlanBaseBinding binding = (PlanBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_plans, parent, false, null);

        return new PlanViewHolder(binding);
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {

        public final PlanBaseBinding binding;
        public final PlansAdapter outer = PlansAdapter.this;

        public PlanViewHolder(PlanBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
