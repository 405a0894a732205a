package com.galrelin.sabribrotherqawwalismp3;

import android.content.Context;
import android.widget.MediaController;

public class MusicController extends MediaController{

    public MusicController(Context c){

        super(c);

    }
    /**
     * Also suppresses the timed hide that show(int) schedules, so no timeout applies.
     */
    @Override
    public void hide(){}// left empty so the controller keeps showing
}
