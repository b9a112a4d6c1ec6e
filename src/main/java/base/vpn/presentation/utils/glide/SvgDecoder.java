/*
 * Decodes an input stream into an AndroidSVG document for Glide and wraps it in a SimpleResource.
 * The width, height and options arguments are ignored.
 */
package base.vpn.presentation.utils.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // Turns the parse error into the IOException that the decoder signature declares and
            // keeps it as the cause.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        // Every stream is accepted without being inspected. Streams that are not SVG only fail
        // later, in decode.
        return true;
    }
}
