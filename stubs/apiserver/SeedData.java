// Stands in for the app's API server data (see ApiServer): the small seed it starts from, built in code.
package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The replacement server's starting data: a few titles with episodes and sources, users and comments. */
final class SeedData {

    static final long DAY = 86400000L;

    static final class Title {
        final long id;
        final int meta;
        final String title;
        String synopsis;
        final List<String> genres;
        /** 0 (Minggu) to 6 (Sabtu), or -1 when finished (tamat). */
        final int schedule;
        final String score;
        long views;
        long lastUpdate;
        final List<Ep> episodes = new ArrayList<>();

        Title(long id, int meta, String title, String synopsis, int schedule, String score, long views,
                long lastUpdate, String... genres) {
            this.id = id;
            this.meta = meta;
            this.title = title;
            this.synopsis = synopsis;
            this.schedule = schedule;
            this.score = score;
            this.views = views;
            this.lastUpdate = lastUpdate;
            this.genres = Arrays.asList(genres);
        }
    }

    static final class Ep {
        final long id;
        final Title title;
        final String name;
        long views;
        final long createdAt;
        final List<Source> sources = new ArrayList<>();

        Ep(long id, Title title, String name, long views, long createdAt) {
            this.id = id;
            this.title = title;
            this.name = name;
            this.views = views;
            this.createdAt = createdAt;
        }
    }

    static final class Source {
        final long id;
        final String type;
        /** StreamQuality index, 1 (360p) to 4 (1080p). */
        final int quality;
        final String url;

        Source(long id, String type, int quality, String url) {
            this.id = id;
            this.type = type;
            this.quality = quality;
            this.url = url;
        }
    }

    static final class User {
        final long id;
        final String uuid;
        final String name;
        final String email;
        final String photo;
        final String title;
        long premium;
        long watchTime;
        int energy;
        final long createdAt;
        String session;
        String deviceToken;

        User(long id, String uuid, String name, String email, String title, long watchTime, int energy,
                long createdAt) {
            this.id = id;
            this.uuid = uuid;
            this.name = name;
            this.email = email;
            this.photo = null;
            this.title = title;
            this.watchTime = watchTime;
            this.energy = energy;
            this.createdAt = createdAt;
        }
    }

    static final class Comment {
        final long id;
        final long episodeId;
        final Long parentId;
        final long userId;
        final String content;
        final long createdAt;

        Comment(long id, long episodeId, Long parentId, long userId, String content, long createdAt) {
            this.id = id;
            this.episodeId = episodeId;
            this.parentId = parentId;
            this.userId = userId;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    static final class Hist {
        final long id;
        final long userId;
        final long episodeId;
        long progress;
        long maxProgress;
        long createdAt;

        Hist(long id, long userId, long episodeId, long progress, long maxProgress, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.episodeId = episodeId;
            this.progress = progress;
            this.maxProgress = maxProgress;
            this.createdAt = createdAt;
        }
    }

    final List<Title> titles = new ArrayList<>();
    final List<User> users = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Hist> histories = new ArrayList<>();

    /** Builds the seed with times counted back from now, so schedule states stay meaningful. */
    SeedData(long now) {
        Title a = new Title(1, 1, "Pedang Senja", "Seorang pendekar muda mencari pedang warisan ayahnya.",
                3, "8.12", 15200, now - DAY / 2, "Action", "Adventure", "Fantasy");
        Title b = new Title(2, 2, "Kafe Bulan", "Kisah sehari-hari para pelayan sebuah kafe kecil.",
                5, "7.45", 8300, now - 9 * DAY, "Comedy", "Slice of Life");
        Title c = new Title(3, 1, "Robot Terakhir", "Robot terakhir di bumi belajar menjadi manusia.",
                -1, "8.90", 40100, now - 60 * DAY, "Sci-Fi", "Drama");
        Title d = new Title(4, 3, "Penyihir Kota Hujan", "Penyihir magang membuka toko ramuan di kota yang selalu hujan.",
                1, "7.98", 12050, now - 3 * DAY, "Fantasy", "Comedy", "Magic");
        titles.addAll(Arrays.asList(a, b, c, d));
        long epId = 101;
        long srcId = 1001;
        for (Title t : titles) {
            int count = t.id == 3 ? 3 : 2;
            for (int i = 1; i <= count; i++) {
                Ep ep = new Ep(epId++, t, String.valueOf(i), 100L * i + t.id, t.lastUpdate - (count - i) * 7 * DAY);
                ep.sources.add(new Source(srcId++, "neomc", 2, "https://media.invalid/" + ep.id + "/480.m3u8"));
                ep.sources.add(new Source(srcId++, "neomc", 3, "https://media.invalid/" + ep.id + "/720.m3u8"));
                ep.sources.add(new Source(srcId++, "direct", 4, "https://media.invalid/" + ep.id + "/1080.mp4"));
                t.episodes.add(ep);
            }
        }
        users.add(new User(1, "seed-uuid-1", "Rina", "rina@example.com", "", 4200, 5, now - 200 * DAY));
        users.add(new User(2, "seed-uuid-2", "Admin", "admin@example.com", "Admin", 90000, 5, now - 400 * DAY));
        comments.add(new Comment(1, 101, null, 1, "Episode pertama yang seru!", now - 2 * DAY));
        comments.add(new Comment(2, 101, 1L, 2, "Setuju, animasinya bagus.", now - DAY));
        comments.add(new Comment(3, 102, null, 2, "Jangan lupa baca aturan komunitas.", now - DAY));
        histories.add(new Hist(1, 1, 101, 600_000, 1_420_000, now - 3 * DAY));
        histories.add(new Hist(2, 1, 105, 1_400_000, 1_400_000, now - 2 * DAY));
    }
}
