/*
 * Feeds a RecyclerView from one flat list of VerificationComponent items, where category entries
 * act as section headers and the other entries are rows beneath them. getItemViewType maps each
 * entry to 0 for a header or 1 for a row, and onCreateViewHolder inflates the layout matching that
 * code. onBindViewHolder casts the holder back using the same isCategory flag, so these three
 * methods must agree. Row binding looks at the neighbouring entries to pick a rounded-top, square
 * or rounded-bottom background and to show a divider. It also colours the status text and icon by
 * status name and forwards taps to an optional listener.
 */
package com.nortalin.driver.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalin.driver.R;
import com.nortalin.driver.model.verification.Status;
import com.nortalin.driver.model.verification.VerificationComponent;

import java.util.List;

public class VerificationComponentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and read on every bind, including neighbours at position ± 1, so any
     * change to the list needs a matching notify call on the adapter.
     */
    private final List<VerificationComponent> components;
    /**
     * Optional: while it is null, row taps do nothing. It is read at tap time, so it can be set
     * before or after binding.
     */
    private OnComponentSelected listener;

    public VerificationComponentsAdapter(List<VerificationComponent> components){
        this.components = components;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view; the other methods index the list directly and are only
        // asked for positions below this count.
        if (components != null) {
            return components.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The casts below rely on getItemViewType having returned 0 for categories and 1 otherwise
        // at this same position.
        VerificationComponent component = components.get(position);
        if (component.isCategory) {
            ((CategoryViewHolder)holder).title.setText(component.getCategoryVerbose());
        } else {
            ComponentViewHolder componentViewHolder = (ComponentViewHolder)holder;

            // A row right after a header gets the rounded top even if it is also the last row of
            // its section. Otherwise, a row followed by another row is square, and a row followed
            // by a header or at the end of the list gets the rounded bottom. For example, with
            // [cat, A, B, cat, C], A gets the top, B the bottom, and C the top.
            if ((position > 0) && (components.get(position - 1).isCategory)) {
                componentViewHolder.cardView.setBackground(ContextCompat.getDrawable(
                        componentViewHolder.cardView.getContext(),
                        R.drawable.bg_list_item_rounded_top
                ));
            }
            else if (((position + 1) < components.size()) && !components.get(position + 1).isCategory) {
                componentViewHolder.cardView.setBackground(ContextCompat.getDrawable(
                        componentViewHolder.cardView.getContext(),
                        R.drawable.bg_list_item_not_rounded
                ));
            }
            else {
                componentViewHolder.cardView.setBackground(ContextCompat.getDrawable(
                        componentViewHolder.cardView.getContext(),
                        R.drawable.bg_list_item_rounded_bottom
                ));
            }

            // The divider shows only when the next entry is a row, so the last row of each section
            // and of the list has none: with [cat, A, B], A shows it and B hides it.
            if (((position + 1) < components.size()) && !components.get(position + 1).isCategory) {
                componentViewHolder.divider.setVisibility(View.VISIBLE);
            }
            else {
                componentViewHolder.divider.setVisibility(View.GONE);
            }

            componentViewHolder.title.setText(component.getTitle());
            componentViewHolder.subtitle.setVisibility(View.VISIBLE);
            componentViewHolder.subtitle.setText(component.getStatusVerbose());
            Status status = component.getStatus();

            // When the name is null, none of the branches run, so text colour, icon and tint stay
            // as the layout or this holder's previous binding left them.
            if (status.getName() != null) {
                // Matching is exact and case-sensitive. Each branch sets all three of text colour,
                // icon and icon tint, so a recycled holder never keeps part of an older style.
                if (status.getName().equals("missing")) {
                    componentViewHolder.subtitle.setTextColor(ContextCompat.getColor(
                            componentViewHolder.subtitle.getContext(),
                            R.color.base_context_destructive
                    ));
                    componentViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(
                            componentViewHolder.icon.getContext(),
                            R.drawable.ic_plus_circle_regular
                    ));
                    componentViewHolder.icon.setColorFilter(ContextCompat.getColor(
                            componentViewHolder.icon.getContext(),
                            R.color.base_context_primary
                    ));
                }
                else if (status.getName().equals("pending")) {
                    componentViewHolder.subtitle.setTextColor(ContextCompat.getColor(
                            componentViewHolder.subtitle.getContext(),
                            R.color.base_foreground_default_secondary
                    ));
                    componentViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(
                            componentViewHolder.icon.getContext(),
                            R.drawable.ic_timer_solid
                    ));
                    componentViewHolder.icon.setColorFilter(ContextCompat.getColor(
                            componentViewHolder.icon.getContext(),
                            R.color.base_context_secondary
                    ));
                }
                else if (status.getName().equals("approved")) {
                    componentViewHolder.subtitle.setTextColor(ContextCompat.getColor(
                            componentViewHolder.subtitle.getContext(),
                            R.color.base_context_affirmative
                    ));
                    componentViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(
                            componentViewHolder.icon.getContext(),
                            R.drawable.ic_check_circle_solid
                    ));
                    componentViewHolder.icon.setColorFilter(ContextCompat.getColor(
                            componentViewHolder.icon.getContext(),
                            R.color.base_context_affirmative
                    ));
                } else if (status.getName().equals("document_expired") || status.getName().equals("rejected")) {
                    componentViewHolder.subtitle.setTextColor(ContextCompat.getColor(
                            componentViewHolder.subtitle.getContext(),
                            R.color.solid_declarative_s_60
                    ));
                    componentViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(
                            componentViewHolder.icon.getContext(),
                            R.drawable.ic_exclamation_circle_solid
                    ));
                    componentViewHolder.icon.setColorFilter(ContextCompat.getColor(
                            componentViewHolder.icon.getContext(),
                            R.color.base_context_declarative
                    ));
                }

                else {
                    componentViewHolder.subtitle.setTextColor(ContextCompat.getColor(
                            componentViewHolder.subtitle.getContext(),
                            R.color.solid_declarative_s_60
                    ));
                    componentViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(
                            componentViewHolder.icon.getContext(),
                            R.drawable.ic_exclamation_circle_solid
                    ));
                    componentViewHolder.icon.setColorFilter(ContextCompat.getColor(
                            componentViewHolder.icon.getContext(),
                            R.color.base_context_declarative
                    ));
                }
            }

            // A new listener replaces the previous one on each bind and captures this bind's
            // component, so a tap reports the item last bound to this holder.
            componentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onComponentSelected(component);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup,
            int viewType
    ) {
        RecyclerView.ViewHolder holder;
        // 0 is the header code from getItemViewType, and any other value inflates the row layout.
        // attachToRoot is false because RecyclerView attaches the view itself.
        if (viewType == 0) {
            holder = new CategoryViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_verification_category,
                            viewGroup,
                            false
                    )
            );
        }
        else {
            holder = new ComponentViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_verification_component,
                            viewGroup,
                            false
                    )
            );
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder and with the casts in onBindViewHolder.
        if (components.get(position).isCategory) {
            return 0;
        }
        return 1;
    }

    /**
     * Header holder, holding only the title text view.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Row holder. cardView is the root whose background changes with the row's position in its
     * section.
     */
    class ComponentViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout cardView;
        public TextView title;
        public TextView subtitle;
        public ImageView divider;
        public ImageView icon;

        public ComponentViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.clItemRoot);
            title = itemView.findViewById(R.id.tv_title);
            subtitle = itemView.findViewById(R.id.tv_subtitle);
            divider = itemView.findViewById(R.id.iv_divider);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off tap reporting.
     */
    public void setOnComponentSelected(OnComponentSelected listener) {
        this.listener = listener;
    }

    public interface OnComponentSelected {
        void onComponentSelected(VerificationComponent component);
    }
}
