/*
 * An immutable value that holds a carousel's cell list, an optional avatar image state and a
 * rendering, with value equality over all three fields. The no-argument and int constructors both
 * produce an empty list, no avatar and a CarouselRendering built from 0, and the int argument is
 * ignored.
 */
package unnamed;

import java.util.List;

public final class CarouselCellState {
    public final List<CarouselCellData> cellData;
    public final AvatarImageState avatarImageState;
    public final CarouselRendering rendering;

    public CarouselCellState() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselCellState)) {
            return false;
        }
        CarouselCellState carouselCellState = (CarouselCellState) obj;
        if (!Intrinsics.areEqual(this.cellData, carouselCellState.cellData) || !Intrinsics.areEqual(this.avatarImageState, carouselCellState.avatarImageState) || !Intrinsics.areEqual(this.rendering, carouselCellState.rendering)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes in field order with the multiplier 31: cellData first, then
        // avatarImageState with null hashing to 0, then rendering added last.
        int hashCode = this.cellData.hashCode() * 31;
        AvatarImageState avatarImageState2 = this.avatarImageState;
        return this.rendering.hashCode() + ((hashCode + (avatarImageState2 == null ? 0 : avatarImageState2.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "CarouselCellState(cellData=" + this.cellData + ", avatarImageState=" + this.avatarImageState + ", rendering=" + this.rendering + ")";
    }

    public CarouselCellState(List<? extends CarouselCellData> cellData, AvatarImageState avatarImageState, CarouselRendering rendering) {
        // cellData and rendering must be non-null; avatarImageState may be null, and equals and
        // hashCode handle that case.
        Intrinsics.checkNotNullParameter(cellData, "cellData");
        Intrinsics.checkNotNullParameter(rendering, "rendering");
        // The list is kept by reference after an unchecked cast, and no copy is made here.
        this.cellData = (List<CarouselCellData>) cellData;
        this.avatarImageState = avatarImageState;
        this.rendering = rendering;
    }

    public CarouselCellState(int i) {
        this(EmptyList.INSTANCE, null, new CarouselRendering(0));
    }
}
