/*
 * When method a receives an Attachment, it forwards it to container.j().a. Alongside it goes field
 * a of host.c(), cast to qn6.c. Both collaborators are fixed at construction.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

public final class AttachmentSelectionListener implements r20 {
   public final cp6 container;
   public final bb6 host;

   public AttachmentSelectionListener(cp6 container, bb6 host) {
      this.container = container;
      this.host = host;
   }

   @Override
   public final void a(Attachment attachment) {
      cp6 container = this.container;
      g65.f(container, "$container");
      uf0 host = this.host;
      g65.f(host, "this$0");
      container.j().a(((qn6.c)host.c()).a, attachment);
   }
}
