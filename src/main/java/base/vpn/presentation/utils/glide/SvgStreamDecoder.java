/*
 * Decodes an input stream into an AndroidSVG SVG object for Glide and wraps the parsed document in
 * a SimpleResource; parse failures surface as IOException.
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

public class SvgStreamDecoder implements
        ResourceDecoder<InputStream, SVG> {

    @Override
    public Resource<SVG> decode(InputStream stream, int width, int height, Options options) throws IOException {
        try {
            // width, height and options are not used, so the whole stream is parsed at its own
            // size.
            SVG svg = SVG.getFromInputStream(stream);
            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            // Wrapping SVGParseException keeps it attached as the cause while matching the
            // IOException signature of decode.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override
    public boolean handles(InputStream stream, Options options) throws IOException {
        // Returns true without reading the stream, so this decoder accepts every InputStream it is
        // offered.
        return true;
    }
}
