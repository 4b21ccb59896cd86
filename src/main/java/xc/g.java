/*
 * Read-only file system whose paths are taken relative to the root "/". Listing, metadata and file
 * handles are looked up in each (file system, base path) pair from d in turn, while l reads
 * straight from class loader b. Each write-side method (a, b, c, d, k) throws an IOException
 * naming this instance, passed through rethrow so it escapes unchecked. Paths that are not found
 * go to u4.f_2.e with a not-found message, and the method then returns null.
 */
package xc;

import text.m_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

import wc.h0_2;
import wc.j0;
import wc.n_2;
import wc.t_2;
import wc.z_2;

// Read-only file system over class loader resources
public final class g extends n_2 {
    /**
     * Root that incoming paths are made relative to, and under which listed children are placed.
     */
    public static final z_2 e = l9.z_2.s("/");
    public ClassLoader b;
    public n_2 c;
    /**
     * Its value is read as a list of pairs, each a file system and the base path within it. List
     * order sets lookup priority.
     */
    public qb.b_2 d;

    @Override
    public final h0_2 a(z_2 path) {
        try {
            path.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void b(z_2 path, z_2 path2) {
        try {
            path.getClass();
            path2.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void c(z_2 path) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void d(z_2 path) {
        try {
            path.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final List g(z_2 path) {
        path.getClass();
        z_2 root = g.e;
        // relative is derived from path and root, then joined to each pair's base through d.
        String relative = c_2.b(root, path, true).c(root).a.s();
        LinkedHashSet set = new LinkedHashSet<>();
        boolean found = false;
        // A pair whose listing throws IOException is skipped. found records that at least one
        // listing succeeded, even an empty one.
        for (Pair pair : (List<Pair>) d.getValue()) {
            n_2 fileSystem = (n_2) pair.a;
            z_2 base = (z_2) pair.b;
            try {
                // Lets the catch clause below compile
                if (false) {
                    throw (IOException) null;
                }
                Iterable children = (Iterable) fileSystem.g(base.d(relative));
                ArrayList kept = new ArrayList<>();
                for (Object child : children) {
                    if (x2.c_2.d((z_2) child)) {
                        kept.add(child);
                    }
                }
                ArrayList mapped = new ArrayList<>(rb.b_2.S(kept));
                for (Object child : kept) {
                    z_2 childPath = (z_2) child;
                    childPath.getClass();
                    String prefix = base.a.s();
                    // Each child's path text is passed with its base prefix to m_2.q0, and
                    // backslashes in the result become forward slashes before it is placed under
                    // root. The LinkedHashSet then drops a name that several pairs share and keeps
                    // first-seen order.
                    String name = m_2.q0(childPath.a.s(), prefix).replace('\\', '/');
                    name.getClass();
                    mapped.add(root.d(name));
                }
                rb.c_2.V(mapped, set);
                found = true;
            } catch (IOException ignored) {
            }
        }
        // Without any successful listing, the path is reported as not found.
        if (found) {
            return rb.e_2.z0(set);
        }
        u4.f_2.e(path, "file not found: ");
        return null;
    }

    @Override
    public final wc.m_2 i(z_2 path) {
        path.getClass();
        // A path rejected by x2.c_2.d gets null metadata without any lookup; otherwise the first
        // pair reporting non-null metadata wins.
        if (x2.c_2.d(path)) {
            z_2 root = g.e;
            String relative = c_2.b(root, path, true).c(root).a.s();
            for (Pair pair : (List<Pair>) d.getValue()) {
                wc.m_2 metadata = ((n_2) pair.a).i(((z_2) pair.b).d(relative));
                if (metadata != null) {
                    return metadata;
                }
            }
        }
        return null;
    }

    @Override
    public final t_2 j(z_2 path) {
        path.getClass();
        if (x2.c_2.d(path)) {
            z_2 root = g.e;
            String relative = c_2.b(root, path, true).c(root).a.s();
            for (Pair pair : (List<Pair>) d.getValue()) {
                n_2 fileSystem = (n_2) pair.a;
                z_2 base = (z_2) pair.b;
                try {
                    // Lets the catch clause below compile
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // The first pair whose handle opens wins. FileNotFoundException moves on to
                    // the next pair, while any other IOException propagates.
                    return fileSystem.j(base.d(relative));
                } catch (FileNotFoundException ignored) {
                }
            }
            u4.f_2.e(path, "file not found: ");
            return null;
        }
        u4.f_2.e(path, "file not found: ");
        return null;
    }

    @Override
    public final h0_2 k(z_2 path) {
        try {
            path.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final j0 l(z_2 path) {
        path.getClass();
        if (x2.c_2.d(path)) {
            z_2 root = g.e;
            // Unlike the lookups above, c_2.b gets false here, and the resource is read from class
            // loader b by the resolved path's text rather than through the pairs of d.
            z_2 resolved = c_2.b(root, path, false).c(root);
            InputStream resourceAsStream = b.getResourceAsStream(resolved.a.s());
            // A null stream means the class loader found no such resource.
            if (resourceAsStream != null) {
                return wc.b_2.j(resourceAsStream);
            }
            u4.f_2.e(path, "file not found: ");
            return null;
        }
        u4.f_2.e(path, "file not found: ");
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
