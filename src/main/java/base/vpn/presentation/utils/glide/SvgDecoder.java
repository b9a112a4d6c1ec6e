package base.vpn.presentation.utils.glide;

import com.bumptech.glide.load.f_2;
import com.caverock.androidsvg.h_2;
import com.caverock.androidsvg.j_2;

import h1.e_2;

import j1.v_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an SVG from an InputStream. The requested width, height and options are ignored.
 */
public class SvgDecoder implements f_2<InputStream, h_2> {

    @Override
    public v_2<h_2> b(InputStream source, int width, int height, e_2 options) throws IOException {
        try {
            h_2 svg = h_2.h(source);
            // The whole parsed document is wrapped as the resource, without any resizing.
            return new p1.b_2<>(svg);
        } catch (j_2 ex) {
            // A parse failure is rethrown as an IOException, with the parse error kept as its
            // cause.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean a(InputStream source, e_2 options) throws IOException {
        // Every stream is accepted without being inspected. Streams that are not SVG only fail
        // later, in b.
        return true;
    }
}
