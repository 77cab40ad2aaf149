// Stand-in for SortType of the Baidu track SDK (com.baidu.trace.model): order of track points by
// time.
package com.baidu.trace.model;

public enum SortType {
    asc,
    desc
}
