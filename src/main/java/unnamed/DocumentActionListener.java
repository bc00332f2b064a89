/*
 * A single-method listener that receives the Document an action concerns.
 */
package unnamed;

import com.quavora.veryable.models.vault.documents.Document;

public interface DocumentActionListener {
    void onDocumentAction(Document document);
}
