#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs (their classes go to target/classes), builds
# kalendar1.sqlite from its SQL text into the assets, and packages the app's and the AARs'
# resources with aapt, which also writes the AARs' R classes. The app's own R.java is the
# committed one, so the R that aapt writes for the app's package is deleted.
set -e
T=target
rm -rf $T/aar $T/assets $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/assets $T/generated-sources/r

RES=""
PACKAGES=""
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d $T/aar/$name
    if [ -f $T/aar/$name/classes.jar ]; then
        unzip -q -o $T/aar/$name/classes.jar -d $T/classes -x 'META-INF/*'
    fi
    if [ -d $T/aar/$name/res ]; then
        RES="$RES -S $T/aar/$name/res"
    fi
    if [ -s $T/aar/$name/R.txt ]; then
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$name/AndroidManifest.xml)"
    fi
done

cp -r src/main/assets/. $T/assets/
sqlite3 $T/assets/kalendar1.sqlite < src/main/sql/kalendar1.sql

aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -A $T/assets -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ \
    --auto-add-overlay --extra-packages "${PACKAGES#:}"
rm -rf $T/generated-sources/r/com/peldaren
