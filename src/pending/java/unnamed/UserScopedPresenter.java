/*
 * Adds no behaviour of its own: its constructor passes the context, UserScopeImpl, Lifecycle and
 * four other arguments unchanged to bf0.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public final class UserScopedPresenter extends bf0
{
    public UserScopedPresenter(Context context, jo1 jo,
                               UserScopeImpl userScope,
                               re1 re,
                               kb7 kb,
                               cva cva, Lifecycle lifecycle) {
        super(context, jo, userScope, re, kb, cva, lifecycle);
    }
}
