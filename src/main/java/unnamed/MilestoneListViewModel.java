/*
 * Holds the milestones LiveData that the milestone list screen observes.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavora.veryable.models.milestone.Milestone;
import com.quavora.veryable.repositories.gamification.GamificationRepo;

import java.util.List;

/**
 * The milestones screen's view model: the operator's milestones, asked once per view model.
 */
public final class MilestoneListViewModel extends ViewModel {
    /**
     * Taken from GamificationRepo once, when this view model is built; every later observer of
     * this field shares that same instance.
     */
    public final MutableLiveData<List<Milestone>> milestones = GamificationRepo.INSTANCE.getMilestones();
}
