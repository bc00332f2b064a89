/*
 * Reads the "blockType" extra of an intent as a BlockType through the class-typed
 * getSerializableExtra overload.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;

public final class BlockTypeIntents {

    public static Serializable getBlockType(Intent intent) {

        return intent.getSerializableExtra("blockType", BlockType.class);
    }
}
