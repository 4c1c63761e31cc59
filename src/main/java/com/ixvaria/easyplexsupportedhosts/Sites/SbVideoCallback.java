/*
 * Reads a stream URL hidden in a packed player script. onResponse cuts the packed block out of the
 * page, has PackedScript unpack it, and takes the first quoted file value ending in m3u8 from the
 * result. It reports that one source, or onError, to the HostPickerItem.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Utils.PackedScript;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An sbvideo page: its player script is packed. Unpacked, the m3u8 file value is the source.
 */
public final class SbVideoCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public SbVideoCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        // DOTALL lets the lazy match span line breaks. It ends at the first .split('|'), which
        // closes the word-table argument that unpack needs.
        Matcher packed = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\).*?\\.split\\('\\|'\\)", Pattern.DOTALL).matcher(response);
        // When the page has no packed block, PackedScript gets null, which detect rejects.
        // unpacked then stays null and onError follows.
        PackedScript script = new PackedScript(packed.find() ? packed.group(0) : null);
        String unpacked = script.detect() ? script.unpack() : null;
        if (unpacked != null) {
            Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"").matcher(unpacked);
            if (matcher.find()) {
                // The value is passed on as captured, without the slash unescaping that the other
                // extractors apply.
                VideoSources.addSource(matcher.group(1), "Normal", sources);
            }
        }
        if (sources.isEmpty()) {
            listener.onError();
        } else {
            // A single find means the flag is false here.
            listener.onResult(sources, sources.size() > 1);
        }
    }

    @Override
    public void onError(ANError anError) {
        listener.onError();
    }
}
