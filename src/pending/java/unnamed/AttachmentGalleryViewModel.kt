/*
 * Publishes gallery items to observers through LiveData and counts live instances in
 * GalleryItemsStore, so that the shared item list is emptied when the last instance is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AttachmentGalleryViewModel : ViewModel() {

    private val mutableImages = MutableLiveData<List<AttachmentGalleryItem>>()
    val images: MutableLiveData<List<AttachmentGalleryItem>> = mutableImages

    init {
        GalleryItemsStore.activeViewModelCount++

        viewModelScope.launch {
            // Each value the block flow emits replaces the LiveData value, and collection stops
            // when viewModelScope is cancelled as the model is cleared.
            BlockFlow(GalleryItemsBlock(2, null))
                .collect(mutableImages::setValue)
        }
    }

    override fun onCleared() {
        // The shared items are released once the last gallery view model is cleared
        if (--GalleryItemsStore.activeViewModelCount == 0) {
            GalleryItemsStore.items = emptyList()
        }
        super.onCleared()
    }
}
