/*
 * Carries the arguments of one background load so that UriContentWidget can submit it to its
 * shared executor. When the executor runs it, it hands every captured value straight back to the
 * owner's loadContent. All fields are fixed at construction.
 */
package unnamed;

import com.drarovan.graphics.RenderContext;

import java.net.URI;
import java.util.concurrent.Executor;

class LoadTask extends ExecutorTask {

    final UriContentWidget owner;
    final URI uri;
    final ContentLoader loader;
    final byte[] bytes;
    final RenderContext options;

    LoadTask(UriContentWidget owner, ParamValue executor, String name, Executor runOn, URI uri,
            ContentLoader loader, byte[] bytes, RenderContext options) {
        this.owner = owner;
        this.uri = uri;
        this.loader = loader;
        this.bytes = bytes;
        this.options = options;
        super(executor, name, runOn);
    }

    @Override
    public void run() {
        this.owner.loadContent(this.uri, this.loader, this.bytes, this.options);
    }
}
