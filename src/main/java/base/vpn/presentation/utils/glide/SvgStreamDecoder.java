package base.vpn.presentation.utils.glide;

import com.bumptech.glide.load.f_2;
import com.caverock.androidsvg.h_2;
import com.caverock.androidsvg.j_2;

import java.io.IOException;
import java.io.InputStream;

import r0.e_2;

import t0.v_2;

public class SvgStreamDecoder implements
        f_2<InputStream, h_2> {

    @Override
    public v_2<h_2> a(InputStream stream, int width, int height, e_2 options) throws IOException {
        try {
            // Width and height are not used, so the SVG is parsed at its own size.
            h_2 svg = h_2.h(stream);
            return new z0.b<>(svg);
        } catch (j_2 e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override
    public boolean b(InputStream stream, e_2 options) throws IOException {
        // Always true, so any InputStream sent here is parsed as SVG and fails with IOException if
        // it is not SVG.
        return true;
    }
}
