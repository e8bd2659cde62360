// Stand-in data for the AMap search SDK: the small list of places that the geocoding and place-search
// stand-ins answer from (AMap's web service is not reached), with the distance and city matching they share.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers searches from a fixed table of places instead of AMap's web service, so no place outside
 * this table is ever found; all() builds new PoiItem objects on each call, so a caller's sorting
 * or changes do not carry over to later calls.
 */
public final class PlaceList {

    // id, title, address, province, city, district, business area, latitude, longitude
    private static final String[][] PLACES = {
            {"B00170A001", "解放碑步行街", "民族路177号", "重庆市", "重庆市", "渝中区", "解放碑", "29.557930", "106.577140"},
            {"B00170A002", "洪崖洞民俗风貌区", "嘉陵江滨江路88号", "重庆市", "重庆市", "渝中区", "解放碑", "29.563700", "106.578460"},
            {"B00170A003", "朝天门广场", "朝东路1号", "重庆市", "重庆市", "渝中区", "朝天门", "29.565600", "106.587600"},
            {"B00170A004", "重庆市人民大礼堂", "人民路173号", "重庆市", "重庆市", "渝中区", "上清寺", "29.562300", "106.552800"},
            {"B00170A005", "龙湖时代天街", "长江二路174号", "重庆市", "重庆市", "渝中区", "大坪", "29.540600", "106.520600"},
            {"B00170A006", "观音桥步行街", "建新北路", "重庆市", "重庆市", "江北区", "观音桥", "29.575400", "106.533500"},
            {"B00170A007", "重庆北站南广场", "昆仑大道51号", "重庆市", "重庆市", "渝北区", "龙头寺", "29.607000", "106.551000"},
            {"B00170A008", "重庆江北国际机场", "机场路", "重庆市", "重庆市", "渝北区", "两路", "29.719200", "106.641700"},
            {"B00170A009", "照母山森林公园", "星光大道", "重庆市", "重庆市", "渝北区", "照母山", "29.624500", "106.505000"},
            {"B00170A010", "三峡广场", "小龙坎新街", "重庆市", "重庆市", "沙坪坝区", "三峡广场", "29.556600", "106.456600"},
            {"B00170A011", "重庆大学城", "大学城中路", "重庆市", "重庆市", "沙坪坝区", "大学城", "29.606000", "106.310000"},
            {"B00170A012", "杨家坪步行街", "杨家坪正街", "重庆市", "重庆市", "九龙坡区", "杨家坪", "29.509200", "106.512300"},
            {"B00170A013", "南坪万达广场", "江南大道8号", "重庆市", "重庆市", "南岸区", "南坪", "29.531000", "106.564000"},
            {"B00190B001", "天府广场", "人民南路一段86号", "四川省", "成都市", "青羊区", "天府广场", "30.657400", "104.065800"},
            {"B00190B002", "宽窄巷子", "长顺上街127号", "四川省", "成都市", "青羊区", "宽窄巷子", "30.663700", "104.053500"},
            {"B00190B003", "春熙路步行街", "春熙路", "四川省", "成都市", "锦江区", "春熙路", "30.654400", "104.078600"},
            {"B00190B004", "成都远洋太古里", "中纱帽街8号", "四川省", "成都市", "锦江区", "春熙路", "30.653900", "104.083200"},
            {"B00190B005", "锦里古街", "武侯祠大街231号", "四川省", "成都市", "武侯区", "武侯祠", "30.644900", "104.048700"},
            {"B00190B006", "成都东站", "邛崃山路333号", "四川省", "成都市", "成华区", "成都东站", "30.629000", "104.141200"},
            {"B00010C001", "天安门广场", "东长安街", "北京市", "北京市", "东城区", "天安门", "39.903700", "116.397800"},
            {"B00010C002", "王府井步行街", "王府井大街", "北京市", "北京市", "东城区", "王府井", "39.914300", "116.410800"},
            {"B00010C003", "国贸商城", "建国门外大街1号", "北京市", "北京市", "朝阳区", "国贸", "39.909300", "116.459800"},
            {"B00010C004", "中关村广场", "中关村大街", "北京市", "北京市", "海淀区", "中关村", "39.981900", "116.311000"},
            {"B00010C005", "北京南站", "永外大街车站路12号", "北京市", "北京市", "丰台区", "北京南站", "39.865200", "116.378600"},
            {"B00150D001", "人民广场", "人民大道", "上海市", "上海市", "黄浦区", "人民广场", "31.231700", "121.475300"},
            {"B00150D002", "外滩", "中山东一路", "上海市", "上海市", "黄浦区", "外滩", "31.240300", "121.490500"},
            {"B00150D003", "东方明珠广播电视塔", "世纪大道1号", "上海市", "上海市", "浦东新区", "陆家嘴", "31.239700", "121.499700"},
            {"B00150D004", "徐家汇商城", "虹桥路1号", "上海市", "上海市", "徐汇区", "徐家汇", "31.195100", "121.437000"},
            {"B00150D005", "上海虹桥站", "申贵路1500号", "上海市", "上海市", "闵行区", "虹桥", "31.194400", "121.320200"},
            {"B00140E001", "广州塔", "阅江西路222号", "广东省", "广州市", "海珠区", "赤岗", "23.106400", "113.324500"},
            {"B00140E002", "天河城", "天河路208号", "广东省", "广州市", "天河区", "天河路", "23.132400", "113.322900"},
            {"B00140E003", "北京路步行街", "北京路", "广东省", "广州市", "越秀区", "北京路", "23.125100", "113.270100"},
            {"B00140E004", "广州南站", "南站北路", "广东省", "广州市", "番禺区", "石壁", "22.989000", "113.269000"},
    };

    private PlaceList() {
    }

    /** Every place, as fresh items. */
    public static List<PoiItem> all() {
        List<PoiItem> items = new ArrayList<>();
        for (String[] p : PLACES) {
            PoiItem item = new PoiItem(p[0], new LatLonPoint(Double.parseDouble(p[7]), Double.parseDouble(p[8])), p[1], p[2]);
            item.setProvinceName(p[3]);
            item.setCityName(p[4]);
            item.setAdName(p[5]);
            item.setBusinessArea(p[6]);
            items.add(item);
        }
        return items;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        // Uses the haversine formula on a sphere of radius 6371000 m; for example, points one
        // degree of latitude apart come out at about 111195 m.
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Whether the place lies in the named city ("重庆" or "重庆市"); an empty name means anywhere. */
    public static boolean inCity(PoiItem item, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        // Only a trailing 市 is dropped before comparing, so "重庆" and "重庆市" both match a place
        // whose city or province is 重庆市, while "四川" does not match province 四川省.
        String name = stripCity(city.trim());
        return name.equals(stripCity(item.getCityName())) || name.equals(stripCity(item.getProvinceName()));
    }

    private static String stripCity(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }
}
