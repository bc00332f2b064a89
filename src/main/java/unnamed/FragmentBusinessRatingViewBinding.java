/*
 * Two-way binding between four rating bars inside a scroll view and four Float LiveData fields of
 * BusinessRatingViewModel. Changes arrive through onFieldChange and setViewModel, which set bits
 * in dirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers only the LiveData whose bits are set and pushes their values into the bars. User
 * edits flow back through the four InverseBindingListener fields, which write a bar's rating into
 * the matching LiveData; they are installed only when the full-invalidation bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class FragmentBusinessRatingViewBinding extends RatingBarBindingBase {
    /**
     * Inverse direction: rating1Listener through rating4Listener each copy the user's rating from
     * one bar into viewModel.rating1 through rating4.
     */
    public final InverseBindingListener rating1Listener;
    public final InverseBindingListener rating2Listener;
    public final InverseBindingListener rating3Listener;
    public final InverseBindingListener rating4Listener;
    /**
     * Bit layout: 1 is rating3, 2 is rating4, 4 is rating1 and 8 is rating2, each set when that
     * LiveData changes; 16 is the view model and 32 is a full invalidation. A mask such as 49
     * (32|16|1) therefore selects everything the communication bar depends on.
     */
    public long dirtyFlags;

    public FragmentBusinessRatingViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: index 0 is the root ScrollView, and 1 to 4 are the rating bars passed to the
        // base constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private FragmentBusinessRatingViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RatingBar) bindings[4], (RatingBar) bindings[3], (RatingBar) bindings[1], (RatingBar) bindings[2]);

        this.dirtyFlags = -1L;

        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);

        this.qualityRatingBar.setTag(null);
        this.promptnessRatingBar.setTag(null);
        this.communicationRatingBar.setTag(null);
        this.helpfulnessRatingBar.setTag(null);
        setRootTag(view);

        // Does nothing when the view model or its LiveData is null, so a rating changed before
        // setViewModel stays only in the bar.
        this.rating1Listener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                float rating = FragmentBusinessRatingViewBinding.this.qualityRatingBar.getRating();

                BusinessRatingViewModel viewModel = FragmentBusinessRatingViewBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Float> quality = viewModel.rating1;
                    if (quality != null) {
                        quality.setValue(rating);
                    }
                }
            }
        };

        this.rating2Listener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                float rating = FragmentBusinessRatingViewBinding.this.promptnessRatingBar.getRating();

                BusinessRatingViewModel viewModel = FragmentBusinessRatingViewBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Float> promptness = viewModel.rating2;
                    if (promptness != null) {
                        promptness.setValue(rating);
                    }
                }
            }
        };

        this.rating3Listener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                float rating = FragmentBusinessRatingViewBinding.this.communicationRatingBar.getRating();

                BusinessRatingViewModel viewModel = FragmentBusinessRatingViewBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Float> communication = viewModel.rating3;
                    if (communication != null) {
                        communication.setValue(rating);
                    }
                }
            }
        };

        this.rating4Listener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                float rating = FragmentBusinessRatingViewBinding.this.helpfulnessRatingBar.getRating();

                BusinessRatingViewModel viewModel = FragmentBusinessRatingViewBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Float> helpfulness = viewModel.rating4;
                    if (helpfulness != null) {
                        helpfulness.setValue(rating);
                    }
                }
            }
        };

        // Runs after all four listener fields are assigned, so the pass that installs them under
        // bit 32 reads non-null listeners.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        float communicationValue, helpfulValue, qualityValue, promptnessValue;

        long flags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for a later pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BusinessRatingViewModel viewModel = this.viewModel;
        // 63 is the union of every bit. When none is set, all four values stay 0.0f and none of
        // the setters below run, because every later mask is a subset of 63.
        if ((flags & 63L) != 0) {
            if ((flags & 49L) != 0) {
                MutableLiveData communication = viewModel != null ? viewModel.rating3 : null;
                // Points slot 0 at the current rating3 LiveData, or at null when there is no view
                // model, so onFieldChange index 0 follows the LiveData now in use. A null value
                // binds as 0.0f.
                updateLiveDataRegistration(0, communication);

                Float value = communication != null ? (Float) communication.getValue() : null;
                if (value != null) {
                    communicationValue = value;
                } else {
                    communicationValue = 0.0f;
                }
            } else {
                communicationValue = 0.0f;
            }

            if ((flags & 50L) != 0) {
                MutableLiveData helpful = viewModel != null ? viewModel.rating4 : null;
                updateLiveDataRegistration(1, helpful);

                Float value = helpful != null ? (Float) helpful.getValue() : null;
                if (value != null) {
                    helpfulValue = value;
                } else {
                    helpfulValue = 0.0f;
                }
            } else {
                helpfulValue = 0.0f;
            }

            if ((flags & 52L) != 0) {
                MutableLiveData quality = viewModel != null ? viewModel.rating1 : null;
                // Slot 2 tracks rating1; its changes set bit 4, which together with 16 and 32
                // makes mask 52.
                updateLiveDataRegistration(2, quality);

                Float value = quality != null ? (Float) quality.getValue() : null;
                if (value != null) {
                    qualityValue = value;
                } else {
                    qualityValue = 0.0f;
                }
            } else {
                qualityValue = 0.0f;
            }

            if ((flags & 56L) != 0) {
                MutableLiveData promptness = viewModel != null ? viewModel.rating2 : null;
                updateLiveDataRegistration(3, promptness);

                Float value = promptness != null ? (Float) promptness.getValue() : null;
                if (value != null) {
                    promptnessValue = value;
                } else {
                    promptnessValue = 0.0f;
                }
            } else {
                promptnessValue = 0.0f;
            }
        } else {
            promptnessValue = 0.0f;
            communicationValue = 0.0f;
            qualityValue = 0.0f;
            helpfulValue = 0.0f;
        }

        // Example: rating1 emits a new value, so onFieldChange(2, ..., 0) sets bit 4 and flags is
        // 4. Only mask 52 matches, so only the quality bar is re-rated and no listener is
        // reinstalled.
        if ((flags & 52L) != 0) {
            RatingBarBindingAdapter.setRating(this.qualityRatingBar, qualityValue);
        }
        // Listeners are set only on full invalidation; a new view model (bit 16) does not need
        // them reinstalled, because they read this.viewModel when the event fires.
        if ((flags & 32L) != 0) {
            RatingBarBindingAdapter.setListeners(this.qualityRatingBar, null, this.rating1Listener);
            RatingBarBindingAdapter.setListeners(this.promptnessRatingBar, null, this.rating2Listener);
            RatingBarBindingAdapter.setListeners(this.communicationRatingBar, null, this.rating3Listener);
            RatingBarBindingAdapter.setListeners(this.helpfulnessRatingBar, null, this.rating4Listener);
        }
        if ((flags & 56L) != 0) {
            RatingBarBindingAdapter.setRating(this.promptnessRatingBar, promptnessValue);
        }
        if ((flags & 49L) != 0) {
            RatingBarBindingAdapter.setRating(this.communicationRatingBar, communicationValue);
        }
        if ((flags & 50L) != 0) {
            RatingBarBindingAdapter.setRating(this.helpfulnessRatingBar, helpfulValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 32 alone. Every mask in executeBindings includes 32, so the next pass
            // re-registers all four LiveData, sets all four ratings and installs the listeners.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int propertyChange) {
        MutableLiveData liveData;
        boolean dataChanged;

        // The index is the slot given to updateLiveDataRegistration: 0 is rating3, 1 is rating4, 2
        // is rating1 and 3 is rating2. Only propertyChange 0 marks the matching bit and returns
        // true; any other value, or an unknown index, returns false and marks nothing.
        switch (index) {
            case 0:
                liveData = (MutableLiveData) object;
                if (propertyChange != 0) {
                    dataChanged = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    dataChanged = true;
                }
                return dataChanged;
            case 1:
                liveData = (MutableLiveData) object;
                if (propertyChange != 0) {
                    dataChanged = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    dataChanged = true;
                }
                return dataChanged;
            case 2:
                liveData = (MutableLiveData) object;
                if (propertyChange != 0) {
                    dataChanged = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    dataChanged = true;
                }
                return dataChanged;
            case 3:
                liveData = (MutableLiveData) object;
                if (propertyChange != 0) {
                    dataChanged = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    dataChanged = true;
                }
                return dataChanged;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(BusinessRatingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in all four masks, so a new view model makes every bar re-register against
            // the new model's LiveData (null when the model is null) and re-read its value.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 46 is the variable id this binding answers to for its view model, the same id it passes
        // to notifyPropertyChanged; any other id is refused with false.
        if (variableId == 46) {
            setViewModel((BusinessRatingViewModel) variable);
            return true;
        }
        return false;
    }
}
