/*
 * Sets the gallery view model's position one step away from a fixed count, forward in mode 0 and
 * back in mode 1; any other mode throws.
 */
package gallery

import com.hlupol.view.gallery.GalleryActivity

class GalleryCountStep(private val count: Int, private val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            // With count 3, mode 0 sets position 4 and mode 1 sets position 2.
            0 -> (value as GalleryActivity).viewModel.position.value = count + 1
            1 -> (value as GalleryActivity).viewModel.position.value = count - 1
            else -> {
                (value as Number).toInt()
                // The cast above throws first if the value is not a Number.
                throw IndexOutOfBoundsException("Sequence doesn't contain element at index $count.")
            }
        }
    }
}
