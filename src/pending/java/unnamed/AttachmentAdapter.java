package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.op.OpAttachment;

import java.util.List;

/**
 * A list adapter showing one row per attachment, with the attachment title and a click handler
 * that reports the attachment to the callback.
 */
public final class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final List<OpAttachment> attachments;
  public final AttachmentCallback callback;

  public AttachmentAdapter(List attachments, BoardingPassFragment callback) {
    super();
    Intrinsics.checkNotNullParameter(attachments, "attachments");
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.attachments = attachments;
    this.callback = callback;
  }

  @Override
  public final int getItemCount() {
    // An empty attachment list shows no rows.
    return attachments.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "holder");

    // This cast needs every holder to come from onCreateViewHolder, which makes only this holder
    // type.
    BoardingPassAttachmentViewHolder attachmentViewHolder = (BoardingPassAttachmentViewHolder) viewHolder;
    OpAttachment attachment = attachments.get(position);
    Intrinsics.checkNotNullParameter(attachment, "attachment");
    AttachmentCallback callback = this.callback;
    Intrinsics.checkNotNullParameter(callback, "callback");

    RowBoardingPassAttachmentBinding binding = attachmentViewHolder.binding;

    binding.attachmentTitle.setText(attachment.getTitle());
    // Each bind sets a new listener, so a recycled row reports the attachment it currently shows.
    ClickListenerAdapter listener = new ClickListenerAdapter(1, callback, attachment);

    binding.attachmentRow.setOnClickListener(listener);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    int holderViewType = BoardingPassAttachmentViewHolder.VIEW_TYPE;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int bindingId = RowBoardingPassAttachmentBinding.BINDING_ID;

    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The row is not attached to the parent here, because the recycler view attaches it itself.
    RowBoardingPassAttachmentBinding binding = (RowBoardingPassAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_boarding_pass_attachment, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

    BoardingPassAttachmentViewHolder attachmentViewHolder = new BoardingPassAttachmentViewHolder(binding.root);
    // The binding is set right after construction so that binding a row can always use it.
    attachmentViewHolder.binding = binding;
    return attachmentViewHolder;
  }
}
