-- kalendar1.sqlite, which DatabaseHelper copies from the assets; build-resources.sh builds it.
-- The code reads both tables by column position (select *), so the column order is fixed.

-- setting: 1 cir (1 Cyrillic, 2 Latin), 4 crk (1 system font, 2 church font), 5 alarm (1 on, 2 off).
CREATE TABLE setting (id INTEGER PRIMARY KEY, cir INTEGER, rezerva1 INTEGER, rezerva2 INTEGER, crk INTEGER, alarm INTEGER);
INSERT INTO setting VALUES (1, 1, 0, 0, 1, 1);

-- kalendar: one row a new-style day. dan/mesec: new style; staridan/mesecs: old style (13 days
-- earlier); slika: the day's picture; svetac: the commemoration of the old-style day; zitije: the
-- life of its principal saint; praznik: "3" great feast, "2" feast, "1" other; prestupna: '1' on the
-- rows read in March of leap years.
CREATE TABLE kalendar (id INTEGER PRIMARY KEY, dan INTEGER, staridan INTEGER, mesec INTEGER, slika BLOB, svetac TEXT, zitije TEXT, praznik TEXT, info TEXT, mena TEXT, mesecs INTEGER, prestupna TEXT);
