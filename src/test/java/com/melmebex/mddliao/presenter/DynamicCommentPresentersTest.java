/*
 * Tests the dynamic-list, dynamic-detail and comment presenters: the path and fields of each
 * request, what the parsed answer passes to which view callback, and where errors go. Each test
 * queues one answer per call and checks the request right after. args keeps the arguments of the
 * latest call to each callback, so each load is checked right after it runs.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.ServerTestCase;
import com.melmebex.mddliao.view.CommentListView;
import com.melmebex.mddliao.view.DynamicDetailView;
import com.melmebex.mddliao.view.DynamicListView;
import com.melmebex.modellib.data.model.dynamic.BlogDetail;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class DynamicCommentPresentersTest extends ServerTestCase {

    private final DynamicListPresenter list = new DynamicListPresenter(view(DynamicListView.class));
    private final DynamicDetailPresenter detail = new DynamicDetailPresenter(view(DynamicDetailView.class));
    private final CommentPresenter comments = new CommentPresenter(view(CommentListView.class));

    @Test
    public void dynamicListAndOneDynamic() throws Exception {
        answer("[{},{}]");
        // The offset is passed through as given and the page size is always 20.
        list.loadNewComments(40);
        assertEquals(2, ((List<?>) args.get("showList")[0]).size());
        expect("/nearby/blogs/new_comments.php", "{offset=40, limit=20}");

        answer("{\"blog\":{}}");
        // The position 5 is not sent to the server; it returns as the second argument of showItem
        // next to the parsed detail.
        list.loadDynamic("b1", 5);
        assertNotNull(((BlogDetail) args.get("showItem")[0]).blog);
        assertEquals(5, args.get("showItem")[1]);
        expect("/nearby/blogs/detail.php", "{blogid=b1}");
    }

    @Test
    public void dynamicDetailCommentsDeleteAndLike() throws Exception {
        answer("{\"blog\":{}}");
        detail.loadDynamicDetail("b1", 6);
        assertEquals(6, args.get("showDynamicDetail")[1]);
        expect("/nearby/blogs/detail.php", "{blogid=b1}");

        answer("{\"dynamicList\":[{},{},{}]}");
        // The list is read from the dynamicList key of the answer. Tab and offset go into the
        // request, with the limit again at 20.
        detail.loadDynamicList("hot", 1);
        assertEquals(3, ((List<?>) args.get("showDynamicList")[0]).size());
        expect("/nearby/blogs.php", "{tab=hot, offset=1, limit=20}");

        answer("{}");
        // The position passed to deleteBlog is what removeItem receives, so the view knows which
        // row to drop.
        detail.deleteBlog("b2", 4);
        assertEquals(4, args.get("removeItem")[0]);
        expect("/nearby/blogs/delete.php", "{blogid=b2}");

        answer("{}");
        detail.praiseBlog("b3");
        assertEquals("onSuccess()", calls.get(calls.size() - 1));
        expect("/nearby/blogs/praise.php", "{blogid=b3}");
    }

    @Test
    public void commentsLoadDeleteSubmitAndLike() throws Exception {
        answer("[{},{}]");
        comments.loadComments("b1", 20);
        assertEquals(2, ((List<?>) args.get("showCommentList")[0]).size());
        expect("/nearby/blogs/comments.php", "{blogid=b1, offset=20, limit=20}");

        answer("{}");
        // Deleting a comment uses the same blog delete endpoint, with the comment id sent as
        // blogid.
        comments.deleteBlog("c1", 3);
        assertEquals(3, args.get("removeComment")[0]);
        expect("/nearby/blogs/delete.php", "{blogid=c1}");

        answer("{}");
        comments.submitComment("b1", "c0", "hi");
        expect("/nearby/blogs/add_comments.php", "{blogid=b1, replyto_id=c0, content=hi}");

        answer("{}");
        comments.praiseBlog("c2");
        expect("/nearby/blogs/praise.php", "{blogid=c2}");
        // Entries 0 and 1 are showCommentList and removeComment, so the submit and praise
        // callbacks are entries 2 and 3.
        assertEquals("[onSubmitSuccess(), onSuccess()]", calls.subList(2, 4).toString());
    }

    @Test
    public void aDetailWithoutABlogIsNotShown() {
        // An answer with no blog object makes both detail loads report nothing, neither a detail
        // nor an error.
        answer("{}");
        list.loadDynamic("b1", 5);
        answer("{}");
        detail.loadDynamicDetail("b1", 5);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void errorsReachTheirCallbacks() {
        // One error answer is queued right before each call. The expected callbacks follow the
        // array order: page loads report through showError, comment loading through showLoadError,
        // and single-item actions through onTipMsg.
        Runnable[] failing = {() -> list.loadNewComments(0), () -> list.loadDynamic("b", 1),
                () -> detail.loadDynamicDetail("b", 1), () -> detail.loadDynamicList("t", 1),
                () -> detail.deleteBlog("b", 1), () -> detail.praiseBlog("b"),
                () -> comments.loadComments("b", 0), () -> comments.deleteBlog("c", 1),
                () -> comments.submitComment("b", "", "x"), () -> comments.praiseBlog("c")};
        for (Runnable call : failing) {
            answerCode(1, "no", "null");
            call.run();
        }
        assertEquals("[showError(no), onTipMsg(no), onTipMsg(no), showError(no), onTipMsg(no), onTipMsg(no), "
                + "showLoadError(no), onTipMsg(no), onTipMsg(no), onTipMsg(no)]", calls.toString());
    }
}
