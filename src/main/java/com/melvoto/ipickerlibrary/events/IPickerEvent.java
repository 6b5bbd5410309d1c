/*
 * Carries the picked files' cache paths; the list passed in is held as is, not copied.
 */
package com.melvoto.ipickerlibrary.events;

import java.util.ArrayList;

/**
 * 图片选择结果，经EventBus发给订阅者：selected是选中图片的本地路径
 */
public class IPickerEvent {
    public final ArrayList<String> selected;

    public IPickerEvent(ArrayList<String> selected) {
        this.selected = selected;
    }
}
