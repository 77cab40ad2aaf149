// Stand-in for MapStatusUpdate of the Baidu Map SDK (com.baidu.mapapi.map): the MapStatus a map
// moves to.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
