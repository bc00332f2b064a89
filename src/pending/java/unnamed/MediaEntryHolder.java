/*
 * Holder with two uses chosen by constructor. The view constructor keeps the six views of a media
 * item. The Context constructor stores a remote source and a local EntryStore in the same fields.
 * It also registers a StoreListener on that store. collectEntries then flattens valid local
 * entries into key/label pairs, expanding date-formatted values into formatted date and year
 * parts. It appends the remote pairs whose key is not already present, so local values win on
 * duplicate keys.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

public final class MediaEntryHolder {
    /**
     * The field names fit only the view constructor; with the Context constructor they hold data
     * objects instead.
     */
    public final Object root;
    public final Object card;
    public final Object thumbnail;
    public final Object progressBar;
    public final Object playIcon;
    public final Object videoView;

    /**
     * The remote source fills both thumbnail and progressBar, and the entry store fills both
     * playIcon and videoView.
     */
    public MediaEntryHolder(Context context, CoroutineBuilders coroutineBuilders) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.root = coroutineBuilders;
        this.card = new StoreListener();
        RemoteSource remoteSource = new RemoteSource(context, coroutineBuilders);
        this.thumbnail = remoteSource;
        this.progressBar = remoteSource;
        EntryStore entryStore = new EntryStore(new StoreConfig(context));
        // The listener kept in card is added to the store's listener list, so it is tied to this
        // store.
        entryStore.listeners.add((StoreListener) this.card);
        this.playIcon = entryStore;
        this.videoView = entryStore;
    }

    /**
     * Relies on the objects set by the Context constructor, since it casts playIcon to EntrySource
     * and progressBar to SourceApi.
     */
    public final ArrayList collectEntries(boolean excludeLocal, boolean excludeRemote) {
        ArrayList result = new ArrayList();
        if (!excludeLocal) {
            Collection entries = ((EntrySource) this.playIcon).getEntries();
            ArrayList collected = new ArrayList();
            Iterable iterable = (Iterable) entries;
            ArrayList filled = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                EntryItem entryItem = (EntryItem) next;
                String key = entryItem.key;
                // Keeps only entries with a non-blank key and a value whose text is non-null and
                // non-empty; the later non-null checks depend on this filter.
                if (key != null && !StringSlicer.isBlank(key)) {
                    EntryValue entryValue = entryItem.value;
                    String text = entryValue != null ? entryValue.text : null;
                    if (text != null && text.length() != 0) {
                        filled.add(next);
                    }
                }
            }
            Iterator filledIterator = filled.iterator();
            while (filledIterator.hasNext()) {
                EntryItem entryItem = (EntryItem) filledIterator.next();
                EntryValue entryValue = entryItem.value;
                Intrinsics.checkNotNull(entryValue);
                // Plain and Text values both give one (key, alias) pair, falling back to the text
                // when there is no alias.
                if (entryValue instanceof EntryValue.Plain) {
                    String key = entryItem.key;
                    Intrinsics.checkNotNull(key);
                    String label = entryValue.alias;
                    if (label == null) {
                        label = entryValue.text;
                        Intrinsics.checkNotNull(label);
                    }
                    collected.add(new Pair(key, label));
                } else if (entryValue instanceof EntryValue.Text) {
                    String key = entryItem.key;
                    Intrinsics.checkNotNull(key);
                    String label = entryValue.alias;
                    if (label == null) {
                        label = entryValue.text;
                        Intrinsics.checkNotNull(label);
                    }
                    collected.add(new Pair(key, label));
                } else if (entryValue instanceof EntryValue.Formatted) {
                    String key = entryItem.key;
                    Intrinsics.checkNotNull(key);
                    EntryValue.Formatted formatted = (EntryValue.Formatted) entryValue;
                    ArrayList formattedPairs = new ArrayList();
                    String raw = formatted.alias;
                    if (raw == null) {
                        raw = formatted.text;
                        Intrinsics.checkNotNull(raw);
                    }
                    List parts = formatted.parts;
                    if (parts != null) {
                        Iterator partIterator = parts.iterator();
                        while (partIterator.hasNext()) {
                            DatePart datePart = (DatePart) partIterator.next();
                            if (datePart instanceof DatePartFormatter) {
                                DatePartFormatter datePartFormatter = (DatePartFormatter) datePart;
                                String pattern = formatted.pattern;
                                datePartFormatter.getClass();
                                List dateValues;
                                try {
                                    // A null pattern makes the SimpleDateFormat constructor throw,
                                    // and unparsable text makes parse throw. Both are caught
                                    // below, so that part adds nothing.
                                    Date date = new SimpleDateFormat(pattern, Locale.US).parse(raw);
                                    if (date == null) {
                                        dateValues = EmptyList.INSTANCE;
                                    } else {
                                        Pair[] pairs = new Pair[2];
                                        String formattedDate = datePartFormatter.formatterFor(pattern).format(date);
                                        pairs[0] = new Pair(null, formattedDate);
                                        DateFormat yearFormat;
                                        try {
                                            // Two-digit year patterns keep "yy", all others use "yyyy"
                                            String yearPattern = "yy";
                                            // Example: pattern "MM/dd/yy" contains "yy" but not
                                            // "yyyy", so the year is formatted as "24" for 2024.
                                            // "MM/dd/yyyy" or a pattern without "yy" gives "2024".
                                            if (pattern == null || StringSlicer.contains(pattern, "yyyy", false) || !StringSlicer.contains(pattern, "yy", false)) {
                                                yearPattern = "yyyy";
                                            }
                                            yearFormat = new SimpleDateFormat(yearPattern, Locale.US);
                                        } catch (Exception e) {
                                            // If building the year format fails, the failure is
                                            // logged and a four-digit year is used, so the pair is
                                            // still produced.
                                            Logger.logFailure(datePartFormatter, e);
                                            yearFormat = new SimpleDateFormat("yyyy", Locale.US);
                                        }
                                        String year = yearFormat.format(date);
                                        pairs[1] = new Pair(null, year);
                                        dateValues = ListUtils.listOf(pairs);
                                    }
                                } catch (Exception e2) {
                                    // Logs the failure; the entry then contributes no pairs
                                    // instead of aborting the whole collection.
                                    Logger.logFailure(datePartFormatter, e2);
                                    dateValues = EmptyList.INSTANCE;
                                }
                                formattedPairs.addAll(dateValues);
                            }
                        }
                    } else {
                        formattedPairs.add(new Pair(key, raw));
                    }
                    collected.addAll(formattedPairs);
                } else {
                    String key = entryItem.key;
                    Intrinsics.checkNotNull(key);
                    String text = entryValue.text;
                    Intrinsics.checkNotNull(text);
                    collected.add(new Pair(key, text));
                }
            }
            result.addAll(collected);
        }
        // When local entries were excluded, result is empty here, so every remote pair is
        // appended.
        if (!excludeRemote) {
            Iterable remoteEntries = ((SourceApi) this.progressBar).fetchAll();
            int capacity = CollectionUtils.sizeOrDefault(result, 10);
            ArrayList keys = new ArrayList(capacity);
            ArrayList values = new ArrayList(capacity);
            for (Object element : result) {
                Pair pair = (Pair) element;
                keys.add(pair.getFirst());
                values.add(pair.getSecond());
            }
            ArrayList missing = new ArrayList();
            Iterator remoteIterator = remoteEntries.iterator();
            while (remoteIterator.hasNext()) {
                Object next = remoteIterator.next();
                // Example: local [("a","1")] and remote [("a","9"),("b","2")] give
                // [("a","1"),("b","2")]. Formatted date pairs have null keys, so they also block
                // remote pairs whose key is null.
                if (!keys.contains(((Pair) next).getFirst())) {
                    missing.add(next);
                }
            }
            result.addAll(missing);
        }
        return result;
    }

    /**
     * View constructor: stores the views as given, with no checks.
     */
    public MediaEntryHolder(FrameLayout frameLayout, CardView cardView, ImageView imageView, ProgressBar progressBar, ImageView imageView2, VideoView videoView) {
        this.root = frameLayout;
        this.card = cardView;
        this.thumbnail = imageView;
        this.progressBar = progressBar;
        this.playIcon = imageView2;
        this.videoView = videoView;
    }
}
