/*
 * Outer body of a paged API answer: an error message, the page's data typed by T, and a nested
 * Page holding the page number, whether a next page exists and the total count. All members are
 * plain accessors.
 */
package com.elmetix.wlb_wls.moudle.url;

/**
 * 分页接口返回外层。message 为空表示成功；page 为分页信息。
 */
public class ApiPageResponse<T> {
    /**
     * 错误提示，成功时为空
     */
    private String message;

    /**
     * 当前页数据
     */
    private T data;

    /**
     * 分页信息
     */
    private Page page;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * page is null until set, so check it before reading hasNextPage or total.
     */
    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * 分页信息
     */
    public static class Page {
        /**
         * 当前页码
         */
        private int pageNum;

        /**
         * 是否还有下一页
         */
        private boolean hasNextPage;

        /**
         * 总条数
         */
        private int total;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * hasNextPage is a primitive boolean: when not set it reads false, which stops any paging
         * that relies on it.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
