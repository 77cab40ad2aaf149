package com.elmetix.wlb_wls.util;

import android.content.Context;
import android.text.TextUtils;

import com.elmetix.wlb_wls.moudle.Address;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The bundled province / city / region lists, read from the assets province.txt, city.txt and
 * region.txt. Each line is "code,name" (provinces) or "code,name,parentCode" (cities under a
 * province code, regions under a city code), in display order.
 */
public class GetAddress {

    /**
     * The provinces. With type 1 the list starts with "全国"; a located province (its name, may be
     * empty) comes before the others.
     */
    public static List<Address> getProvice(Context context, String province, int type) {
        List<Address> provinces = new ArrayList<>();
        for (String[] line : read(context, "province.txt")) {
            provinces.add(new Address(line[0], line[1]));
        }
        if (!TextUtils.isEmpty(province)) {
            for (int i = 0; i < provinces.size(); i++) {
                Address address = provinces.get(i);
                if (province.contains(address.getName()) || address.getName().contains(province)) {
                    provinces.remove(i);
                    provinces.add(0, address);
                    break;
                }
            }
        }
        if (type == 1) {
            provinces.add(0, new Address("000001", "全国"));
        }
        return provinces;
    }

    /** Cities by province code. */
    public static Map<String, List<Address>> readCityTxt(Context context) {
        return byParent(read(context, "city.txt"));
    }

    /** Regions by city code. */
    public static Map<String, List<Address>> readRegionTxt(Context context) {
        return byParent(read(context, "region.txt"));
    }

    private static Map<String, List<Address>> byParent(List<String[]> lines) {
        Map<String, List<Address>> map = new LinkedHashMap<>();
        for (String[] line : lines) {
            Address address = new Address(line[0], line[1]);
            address.setParentCode(line[2]);
            List<Address> list = map.get(line[2]);
            if (list == null) {
                list = new ArrayList<>();
                map.put(line[2], list);
            }
            list.add(address);
        }
        return map;
    }

    private static List<String[]> read(Context context, String asset) {
        List<String[]> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim().split(","));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + asset, e);
        }
        return lines;
    }
}
