#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and
# compiles the app's resources with theirs into R (target/generated-sources/r) and resources.ap_.
set -e
cd "$(dirname "$0")/target"
rm -rf libs
mkdir -p libs classes generated-sources/r
res=""
packages=""
for aar in aar/*.aar; do
    lib="libs/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$lib"
    for jar in "$lib"/classes.jar "$lib"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
    done
    if [ -f "$lib/res/values/values.xml" ]; then
        sed -i 's/<id name=/<item type="id" name=/g' "$lib/res/values/values.xml"
    fi
    if [ -d "$lib/res" ]; then res="$res -S $lib/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
