/*
 * Takes the new oppose count typed into the oppose popup and submits it through the adapter's edit
 * routine, with the comment's other fields as they stand.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class CommentListAdapter$13$1$2$4 implements OnMInputListenster {
    final CommentListAdapter$13$1$2 outer;

    CommentListAdapter$13$1$2$4(CommentListAdapter$13$1$2 outer) {
        this.outer = outer;
    }

    @Override // com.callatra.interfaceclass.OnMInputListenster
    public void mInputDataListter(String string) {
        // The typed value goes in the oppose position and the praise count is resent unchanged, so
        // only oppose changes.
        outer.outer.outer.adapter.mBianjiDataVisition(outer.outer.outer.bean.getId(),
                outer.outer.outer.bean.getCtime_timestamp(),
                outer.outer.outer.bean.getContent(),
                outer.outer.outer.bean.getPraise_num(), string, null, 2, outer.outer.outer.bean);
    }
}
