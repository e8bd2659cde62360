package com.brirotia.grefreshview;

/**
 * Tells a load-more request apart from a refresh.
 */
enum Type {
    //加载更多
    loadMore,
    //刷新
    refresh;
}
