/*
 * Inflates the suggestion list layout into a FrameLayout container and collects its three required
 * views into a binding. inflate looks up the commands title, the card and the recycler view in
 * that order, and stops at the first one that is missing. Because id always holds the last id
 * looked up, the exception names the view that was not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quavora.veryable.R;

public final class SuggestionListBinding {
  public final TextView commandsTitleTextView;
  public final MaterialCardView suggestionsCardView;
  public final RecyclerView suggestionsRecyclerView;

  public SuggestionListBinding(TextView commandsTitleTextView, MaterialCardView suggestionsCardView, RecyclerView suggestionsRecyclerView) {
    this.commandsTitleTextView = commandsTitleTextView;
    this.suggestionsCardView = suggestionsCardView;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  public static SuggestionListBinding inflate(LayoutInflater layoutInflater, FrameLayout container) {
    // With a non-null container the inflated layout is attached to it, which is why the views are
    // then searched inside container.
    layoutInflater.inflate(R.layout.stream_ui_suggestion_list_view, container);
    int id = R.id.commandsTitleTextView;
    TextView commandsTitleTextView = (TextView) LocalBroadcastHelper.findViewInside(id, container);
    if (commandsTitleTextView != null) {
      id = R.id.suggestionsCardView;
      MaterialCardView suggestionsCardView = (MaterialCardView) LocalBroadcastHelper.findViewInside(id, container);
      if (suggestionsCardView != null) {
        id = R.id.suggestionsRecyclerView;
        RecyclerView suggestionsRecyclerView = (RecyclerView) LocalBroadcastHelper.findViewInside(id, container);
        if (suggestionsRecyclerView != null) {
          return new SuggestionListBinding(commandsTitleTextView, suggestionsCardView, suggestionsRecyclerView);
        }
      }
    }
    // Reached only after a lookup returns null. For example, a missing card leaves id at
    // suggestionsCardView, whose full resource name then goes into the message.
    String missingId = container.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
