// Plain stand-in for the Facebook SDK, a service that can't be had here.
package com.facebook.share;

public interface Sharer {
    class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        /** Null: the stand-in posts nothing anywhere. */
        public String getPostId() {
            return postId;
        }
    }
}
