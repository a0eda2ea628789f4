#!/bin/bash
# Maven puts no AAR on a class path and cannot unpack one: this unpacks each AAR that the build
# copied (target/aar-files, target/test-aar-files) into a folder of its own (target/aars,
# target/test-aars), then compiles the app's resources with those of every AAR, with Debian's
# aapt, into the resource APK that Robolectric reads (target/resources.ap_, with the app's assets and
# the tests' own) and R.java for the app and for each AAR's package (target/generated-sources/r).
# Usage: aars.sh <project dir> <framework-res.apk>
set -e
cd "$1"
for kind in aar test-aar; do
    rm -rf "target/${kind}s"
    for aar in target/$kind-files/*.aar; do
        dir="target/${kind}s/$(basename "$aar" .aar)"
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$1/$aar")
    done
done

resources=()
packages=()
assets=(-A src/main/assets)
# the tests' own assets join the APK that Robolectric reads
[ -d src/test/assets ] && assets+=(-A src/test/assets)
for aar in target/aars/*; do
    [ -d "$aar/res" ] && resources+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$2" \
    -S src/main/res "${resources[@]}" "${assets[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J target/generated-sources/r -F target/resources.ap_
