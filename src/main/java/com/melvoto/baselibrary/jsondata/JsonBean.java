/*
 * One province in the picker data: its name is the picker text, and its cities each list their
 * county names.
 */
package com.melvoto.baselibrary.jsondata;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区三级数据（assets里的json文件）：省名、城市列表，城市下是区县名列表
 */
public class JsonBean implements IPickerViewData {
    public String name;
    public List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * 选择器上显示的文字
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        public String name;
        /**
         * Counties are plain name strings, so a county carries no code of its own.
         */
        public List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
