/*
 * Draws a text field's selection handle and tests whether a handle's position lies inside a layout
 * box. The handle remembers a drag observer keyed on its start flag and manager. It builds a
 * modifier from that observer and hands the handle's position and flags to vm.c. The bounds check
 * maps a box's corners to global points; without layout coordinates it returns false.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: t19,
    manager: fpa,
    composer: ow1,
    changed: Int,
) {
    val composer2 = composer.h(-1344558920)
    composer2.u(511388516)
    val invalid = composer2.K(isStartHandle) or composer2.K(manager)
    val cached = composer2.v()
    // Reuse the remembered drag observer unless one of its keys changed
    val start = if (invalid || cached === ow1.a.a) {
        val observer =
            epa(manager, isStartHandle)
        composer2.o(observer)
        observer
    } else cached
    composer2.W(false)
    val drawHandle = start as ena
    val position = manager.i(isStartHandle)
    val isReversed = bra.e(manager.j().b)
    val modifier = kha.a(
        androidx.compose.ui.e.a.c,
        drawHandle,
    ) {
        coroutineScope(o16(this, drawHandle, null))
    }
    vm.c(
        position,
        isStartHandle,
        direction,
        isReversed,
        modifier,
        null,
        composer2,
        (changed shl 3 and 0x70) or 0x30000 or (changed shl 3 and 0x380)
    )
    // The restart scope reruns this function with the same arguments and passes changed, with its
    // low bit set, through sh2.O.
    composer2.a0()?.let { scope: ut8 ->
        scope.d = { nextComposer: ow1, _: Int ->
            TextFieldSelectionHandle(
                isStartHandle = isStartHandle,
                direction = direction,
                manager = manager,
                composer = nextComposer,
                changed = sh2.O(changed or 1)
            )
        }
    }
}

fun isPositionWithinBounds(
    manager: fpa,
    handleStart: Boolean
): Boolean {
    val layoutCoordinates = manager.d?.g

    layoutCoordinates?.let  { coordinates ->
        val pointBox = u85.g(coordinates)
        val globalPointBoxTopLeft = coordinates.j(w.c(pointBox.a, pointBox.b))
        val globalPointBoxBottomRight = coordinates.j(w.c(pointBox.c, pointBox.d))

        val leftX = gm7.d(globalPointBoxTopLeft)
        val topY = gm7.e(globalPointBoxTopLeft)
        val rightX = gm7.d(globalPointBoxBottomRight)
        val bottomY = gm7.e(globalPointBoxBottomRight)

        val globalPointPosition = manager.i(handleStart)
        val globalPointX = gm7.d(globalPointPosition)
        val globalPointY = gm7.e(globalPointPosition)
        // Both ranges include their ends, so a point on the box's edge counts as inside.
        if (globalPointX in leftX..rightX &&
            globalPointY in topY..bottomY) {
            return true
        }
    }

    return false
}
