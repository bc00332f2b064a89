/*
 * Shows emergency contacts in a RecyclerView, one row per contact, and passes a tapped row's
 * contact to a listener. onCreateViewHolder inflates a data-bound row and stores its binding on
 * the holder. onBindViewHolder later reads that binding to fill the row from the contact at the
 * given position. The list, the context used for drawables and strings, and the listener are all
 * set at construction and shared by every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.emergencycontact.EmergencyContact;

import java.util.List;

public final class EmergencyContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Public and not final, so it can be replaced. getItemCount and onBindViewHolder read it on
     * every call, so whoever swaps or edits it must also tell the RecyclerView the data changed.
     */
    public List<EmergencyContact> contacts;
    public final EmergencyContactListener callback;

    public EmergencyContactAdapter(
            Context context,
            List<EmergencyContact> emergencyContactList,
            EmergencyContactListener callback
    ) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(emergencyContactList, "emergencyContactList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        contacts = emergencyContactList;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder returns an EmergencyContactViewHolder for
        // every view type.
        EmergencyContactViewHolder viewHolder = (EmergencyContactViewHolder) holder;
        final EmergencyContact contact = contacts.get(position);
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contact, "emergencyContact");
        final EmergencyContactListener callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        RowAccountEmergencyContactBinding binding = viewHolder.binding;
        // The name is styled with the colorOnSurfaces attribute and the phone with
        // colorSecondaryText. The primary label string is passed only for a primary contact;
        // otherwise null is passed.
        binding.contactRow.setData(new ContactRowModel(
                ContextCompat.getDrawable(context, R.drawable.ic_emergency_contacts),
                R.attr.colorOnSurfaces,
                contact.getFullName(),
                R.attr.colorSecondaryText,
                contact.getPhone(),
                View.VISIBLE,
                contact.isPrimary() ? context.getString(R.string.primary_label) : null,
                1
        ));
        // The row passes the bound contact, not the position.
        binding.contactRow.setOnClickListener(v -> callback.onContactSelected(contact));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds each row view to the parent itself.
        RowAccountEmergencyContactBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.row_account_emergency_contact, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        EmergencyContactViewHolder holder = new EmergencyContactViewHolder(binding.getRoot());
        // The binding is set after the holder is constructed and must be in place before
        // onBindViewHolder reads it.
        holder.binding = binding;
        return holder;
    }
}
