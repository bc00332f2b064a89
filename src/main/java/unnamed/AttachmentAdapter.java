/*
 * Shows a list of attachments in a RecyclerView, one row per attachment, and reports a tap on a
 * row to the given listener with that row's attachment. onCreateViewHolder inflates the row layout
 * through data binding and stores the binding on a BoardingPassAttachmentViewHolder.
 * onBindViewHolder later reads that binding to fill in the title and set the click handler. The
 * adapter keeps the list it was given and reads its size and items on each call, so the rows
 * follow that list as it stands when the RecyclerView asks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.op.OpAttachment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final List<OpAttachment> attachments;
  public final OpAttachmentClickListener callback;

  public AttachmentAdapter(List<OpAttachment> attachments, OpAttachmentClickListener callback) {
    super();
    Intrinsics.checkNotNullParameter(attachments, "attachments");
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.attachments = attachments;
    this.callback = callback;
  }

  @Override
  public final int getItemCount() {
    return attachments.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "holder");

    // The cast holds because onCreateViewHolder builds only this holder type, whatever the view
    // type.
    BoardingPassAttachmentViewHolder attachmentViewHolder = (BoardingPassAttachmentViewHolder) viewHolder;
    OpAttachment attachment = attachments.get(position);
    Intrinsics.checkNotNullParameter(attachment, "attachment");
    OpAttachmentClickListener callback = this.callback;
    Intrinsics.checkNotNullParameter(callback, "callback");

    RowBoardingPassAttachmentBinding binding = attachmentViewHolder.binding;

    binding.attachmentTitle.setText(attachment.getTitle());
    // The lambda captures this position's attachment. A recycled row gets a new listener on each
    // bind, so a tap reports the attachment last bound to that row.
    binding.attachmentRow.setOnClickListener(v -> callback.onAttachmentClick(attachment));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because the RecyclerView adds the row view itself; attaching it here
    // would add it twice.
    RowBoardingPassAttachmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_boarding_pass_attachment, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

    BoardingPassAttachmentViewHolder attachmentViewHolder = new BoardingPassAttachmentViewHolder(binding.getRoot());
    // The binding is set after construction, and onBindViewHolder relies on it being present when
    // it fills the row.
    attachmentViewHolder.binding = binding;
    return attachmentViewHolder;
  }

  /** One attachment row with its binding. */
  public static final class BoardingPassAttachmentViewHolder extends RecyclerView.ViewHolder {
    public RowBoardingPassAttachmentBinding binding;

    public BoardingPassAttachmentViewHolder(android.view.View itemView) {
      super(itemView);
    }
  }
}
